package com.ralvevia.catpay.request;

import com.ralvevia.catpay.contract2.MerchantStringListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

/**
 * String list model. Both calls append the fixed "2" after the caller's arguments.
 */
public class SubListRequest extends BaseRequest implements MerchantStringListContract.MerchantStringListModel {
    @Override
    public void requestStringList(String type, String code, final ResultCallback<List<String>> callback) {
        // Argument order differs from AreaRequest.requestMerchantList: here "2" goes last, after
        // type and code.
        Observable observable = getService().searchTransferBackStartCode(type, code, "2");
        request(observable, callback, new HttpObserver<List<String>>(true) {
            @Override
            protected void onSuccess(List<String> o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void requestStringListByThree(String paramOne, String paramTwo, String paramThree, final ResultCallback<List<String>> callback) {
        // The three caller values are passed on unchanged.
        Observable observable = getService().searchTransferBackEndCode(paramOne, paramTwo, paramThree, "2");
        request(observable, callback, new HttpObserver<List<String>>(true) {
            @Override
            protected void onSuccess(List<String> o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
