package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.contract2.SixFieldSubmitContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import io.reactivex.Observable;

/**
 * Feedback submission with six fields.
 */
public class FeedbackRequest extends BaseRequest implements SixFieldSubmitContract.SixFieldSubmitModel {
    @Override
    public void requestSixFieldSubmit(String way,String mobilePhone, String deviceCode, String tradeNo, String amount, String content, final ResultCallback<String> callback) {
        // A missing way or deviceCode is reported as a login prompt rather than a field error.
        if (TextUtils.isEmpty(way)|| TextUtils.isEmpty(deviceCode)) {
            callback.onFailure("请先登录账号");
            return;
        }
        // Only content is required from the user; mobilePhone, tradeNo and amount may be empty.
        if (TextUtils.isEmpty(content)) {
            callback.onFailure("请先输入您宝贵的意见");
            return;
        }
        Observable observable = getService().submitFeedback(way,mobilePhone, deviceCode, tradeNo, amount, content);
        request(observable, callback, new HttpObserver<String>() {
            @Override
            protected void onSuccess(String o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
