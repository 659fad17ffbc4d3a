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
    public void requestSixFieldSubmit(String userId,String realName, String mobilePhone, String email, String feedbackType, String feedbackContent, final ResultCallback<String> callback) {
        // A missing userId or mobilePhone is reported as a login prompt rather than a field error.
        if (TextUtils.isEmpty(userId)|| TextUtils.isEmpty(mobilePhone)) {
            callback.onFailure("请先登录账号");
            return;
        }
        // Only feedbackContent is required from the user; realName, email and feedbackType may be empty.
        if (TextUtils.isEmpty(feedbackContent)) {
            callback.onFailure("请先输入您宝贵的意见");
            return;
        }
        Observable observable = getService().submitFeedback(userId,realName, mobilePhone, email, feedbackType, feedbackContent);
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
