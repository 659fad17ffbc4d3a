/*
 * Queries a list of strings by a key and one or two values from the view through SubListRequest.
 * loadStringList needs a non-empty value, and releaseStringList needs both value and extra; if a
 * check fails, a toast shows and the method returns before any request. Both methods share one
 * success rule: a result that passes ObjectUtils.isValid is shown, and anything else sends the
 * server message to showStringListError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.MerchantStringListContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.SubListRequest;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;

public class MachineSearchPresenter extends BasePresenter implements MerchantStringListContract.MerchantStringListPresenter {

    private MerchantStringListContract.MerchantStringListView view;
    /**
     * Created in createModel, and both request methods use it.
     */
    private SubListRequest model;

    public MachineSearchPresenter(MerchantStringListContract.MerchantStringListView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model=new SubListRequest();
        return model;
    }

    @Override
    public void loadStringList() {
        String value=view.getStringListValue();

        if(StringUtils.isEmpty(value)){
            ToastUtils.showToast("请输入机具编码");
            return;
        }

        // Only the value is checked; the key comes from getStringListKey and goes out unchecked.
        model.requestStringList(view.getStringListKey(), value,
                new ResultCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result, String s) {
                        if(ObjectUtils.isValid(result)){
                            view.showStringList(result);
                        }else {
                            view.showStringListError(s);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure message is written back into the value field through
                        // setStringListValue, not through an error method, in both request
                        // methods.
                        view.setStringListValue(msg);
                    }
                });
    }

    @Override
    public void releaseStringList() {
        String value1=view.getStringListValue();
        String value2=view.getStringListExtra();
        // If either value is empty, the request stops with the same toast that loadStringList
        // uses.
        if(StringUtils.isEmpty(value1)||StringUtils.isEmpty(value2)){
            ToastUtils.showToast("请输入机具编码");
            return;
        }

        // The values go out as key, value, extra, in that order.
        model.requestStringListByThree(view.getStringListKey(),
                value1,value2,new ResultCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result, String s) {
                        if(ObjectUtils.isValid(result)){
                            view.showStringList(result);
                        }else {
                            view.showStringListError(s);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.setStringListValue(msg);
                    }
                });
    }
}
