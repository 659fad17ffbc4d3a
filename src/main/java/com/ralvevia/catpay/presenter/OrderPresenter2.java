/*
 * Looks up a list of strings for the order id typed into the view, and rejects an order with a
 * remark, both through QueryRequest. Each method first requires getStringListInput to be non-empty
 * and shows a toast otherwise. Lookup results go to showStringListItems or showStringListMessage.
 * For a reject, success sets the status text and failure sets the hint text.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.StringListContract2;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.QueryRequest;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;

public class OrderPresenter2 extends BasePresenter implements StringListContract2.StringListPresenter {

    private StringListContract2.StringListView view;
    /**
     * Assigned only in createModel, which must run before either method.
     */
    private QueryRequest model;

    @Override
    public BaseRequest createModel() {
        model=new QueryRequest();
        return model;
    }

    public OrderPresenter2(StringListContract2.StringListView view) {
        this.view = view;
    }

    @Override
    public void loadStringListData() {
        // The input is read again for the request; the value checked here is not kept.
        if(StringUtils.isEmpty(view.getStringListInput())){
            ToastUtils.showToast("订单id 为空");
            return;
        }
        model.requestStringListByKey(view.getStringListInput(),
                new ResultCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result, String s) {
                        view.showStringListItems(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showStringListMessage(msg);
                    }
                });
    }

    @Override
    public void rejectOrder(String orderId, String remark) {
        // This needs a non-empty order input on the view, even though the request itself sends
        // only orderId and remark.
        if(StringUtils.isEmpty(view.getStringListInput())){
            ToastUtils.showToast("订单id 为空");
            return;
        }
        // remark is sent before orderId. Keep this order if the signature changes.
        model.requestRejectOrder(remark,orderId,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result, String s) {
                        // Success puts the server message in the status text and failure puts it
                        // in the hint text, so the two outcomes land in different view fields.
                        view.setStringListStatus(s);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.setStringListHint(msg);
                    }
                });
    }
}
