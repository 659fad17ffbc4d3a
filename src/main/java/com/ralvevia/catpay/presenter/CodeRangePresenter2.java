/*
 * Drives a paged list of string codes. loadMerchantList appends a page from AreaRequest,
 * searchCodeRange replaces the list with codes between a checked start and end, and submitExchange
 * sends the chosen device codes against an order. All three share the model built in createModel
 * and send failures to showError. Input checks run before any request; when one fails, it shows a
 * toast and returns without a network call.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.MerchantListContract;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AreaRequest;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;

public class CodeRangePresenter2 extends BasePresenter implements MerchantListContract.MerchantListPresenter {

    private MerchantListContract.MerchantListView view;
    /**
     * Set only by createModel, and every request method dereferences it, so createModel must run
     * first.
     */
    private AreaRequest model;

    public CodeRangePresenter2(MerchantListContract.MerchantListView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model=new AreaRequest();
        return model;
    }

    @Override
    public void loadMerchantList() {
        // The page size is turned into a String by appending "", so a page size of 20 is sent as "20".
        model.requestMerchantPage(view.getStart(), view.getPageSize()+"",
                new ResultCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> strings, String s) {
                        // This appends rather than replaces, unlike the success path of
                        // searchCodeRange.
                        view.appendMerchantList(strings);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the message is passed to showError. There is no
                        // separate error callback on this view.
                        view.showError(msg);
                    }
                });
    }

    @Override
    public void submitExchange() {
        // Only the device codes are checked. The order id is sent as read, even if empty.
        String orderId=view.getOrderId();
        String deviceCodes=view.getDeviceCodes();
        if(StringUtils.isEmpty(deviceCodes)){
            ToastUtils.showToast("请选择下拨机具");
            return;
        }

        model.requestExchange(orderId,deviceCodes,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String strings, String s) {
                        // The view receives the server message, not the result string.
                        view.showExchangeSuccess(s);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }

    @Override
    public void searchCodeRange() {
        String start=view.getStartCode();
        String end=view.getEndCode();
        // Both codes must pass TextFormatter.isN58Device. Start is checked first, so if both are
        // bad only the start toast shows.
        if(!TextFormatter.isN58Device(start)){
            ToastUtils.showToast("开始编号格式不对");
            return;
        }
        if(!TextFormatter.isN58Device(end)){
            ToastUtils.showToast("结束编号格式不对");
            return;
        }

        model.requestCodeRange(start,end,new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result, String s) {
                // replaceMerchantList is called before the emptiness check, so it also receives an
                // empty or null result. ObjectUtils.isEmpty then triggers showEmptyResult with the
                // server message.
                view.replaceMerchantList(result);
                if(ObjectUtils.isEmpty(result)){
                    view.showEmptyResult(s);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }



}
