/*
 * Supports a password reset by phone. requestStatusA checks the number locally, and
 * requestStatusCount asks getVerifyCode for a code and then runs a 60-second countdown.
 * requestStatusB sends the new password and code to resetPassword. Both network calls encrypt a
 * key=value string with an RSA public key, Base64-encode it and send it with "Y". The timer and
 * countdown fields are shared by startCountdown and stopCountdown.
 */
package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.contract2.StatusContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.utils.Base64Utils;
import com.ralvevia.catpay.utils.HttpFormatUtils;
import com.ralvevia.catpay.utils.RsaUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PasswordRequest extends BaseRequest implements StatusContract.StatusModel {

    /**
     * Non-null only while a countdown runs; stopCountdown cancels it and clears it.
     */
    private Timer timer;
    /**
     * Seconds left. It is set to 60 when a countdown starts, and again after it reaches 0.
     */
    private int countdown = 60;


    @Override
    public void requestStatusB(String number, String code, String lockOne, String lockTwo, final ResultCallback<String> callback) {
        if (TextUtils.isEmpty(number)) {
            callback.onFailure("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            callback.onFailure("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(lockOne)) {
            callback.onFailure("新密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(lockTwo)) {
            callback.onFailure("确认密码不能为空");
            return;
        }
        // An exact, case-sensitive comparison, so "abc" and "ABC" count as different.
        if(!lockOne.equals(lockTwo)){
            callback.onFailure("新密码与确认密码不一致，请重新输入");
            return;
        }
        // Exactly three keys. Because this is a HashMap, the order of the pairs in the converted
        // string is not fixed.
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone",number);
        map.put("password",lockOne);
        map.put("smsCode",code);
        String params = HttpFormatUtils.convert(map);
        String data = "";
        try {
            byte[] encode = RsaUtils.encryptByPublicKey(params.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB");
            data = Base64Utils.encode(encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable observable = getService().resetPassword(data, "Y");

        request(observable, callback, new HttpObserver<String>(true,"提交中...") {
            @Override
            protected void onSuccess(String o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void requestStatusA(String number, ResultCallback<String> callback) {
        if (TextUtils.isEmpty(number)) {
            callback.onFailure("请输入手机号码");
            return;
        }
        // Only the length is tested. "13800138000" passes, and no request is made: success is
        // reported with two empty strings.
        if(11 != number.length()){
            callback.onFailure("请输入正确的手机号码");
            return;
        }
        callback.onSuccess("","");
    }

    @Override
    public void requestStatusCount(final String number, final ResultCallback<Integer> callback) {
        // For example, 13800138000 gives "mobilePhone=13800138000&smsType=modifyPwd".
        String params = "mobilePhone="+number+"&smsType=modifyPwd";
        String data = "";
        try {
            byte[] encode = RsaUtils.encryptByPublicKey(params.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB");
            data = Base64Utils.encode(encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable observable = getService().getVerifyCode(data, "Y");
        // On success the callback never receives the service's result; it gets only the countdown
        // ticks from startCountdown.
        request(observable, callback, new HttpObserver<String>() {
            @Override
            protected void onSuccess(String o, String message) {
                startCountdown(callback);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Stops any running countdown first, so two timers never tick at once. The first tick runs at
     * once and then every 1000 ms, passing 59, 58 and so on down to 0 (sixty calls in all), after
     * which the timer is cancelled. Ticks run on the Timer's own thread, not the Android main
     * thread.
     */
    public void startCountdown(final ResultCallback<Integer> callback) {
        stopCountdown();
        countdown = 60;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                callback.onSuccess(countdown, "");
                if (countdown == 0) {
                    stopCountdown();
                    countdown = 60; // 重置倒计时
                }
            }
        }, 0, 1000);
    }

    /**
     * Has no effect when no countdown is running. countdown keeps its current value; the next start
     * sets it back to 60.
     */
    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
