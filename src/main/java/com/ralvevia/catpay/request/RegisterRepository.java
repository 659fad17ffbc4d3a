/*
 * Validates and sends a registration form, checks a phone number without any network call, and
 * requests an SMS verification code. Once the code request succeeds, a one-second countdown starts
 * and reports through the same callback. The register and verify-code forms are RSA-encrypted with
 * an embedded public key, Base64-encoded, and sent with a fixed "Y". The countdown and timer
 * fields are shared per instance, and startCountdown cancels any running timer first.
 */
package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.contract2.SettingContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.utils.Base64Utils;
import com.ralvevia.catpay.utils.HttpFormatUtils;
import com.ralvevia.catpay.utils.RsaUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterRepository extends BaseRequest implements SettingContract.Model {

    /**
     * Seconds left in the countdown. It is set back to 60 at each start and after it reaches zero.
     */
    private int countdown = 60;
    /**
     * This is null when no countdown runs. startCountdown replaces it, and stopCountdown cancels
     * and clears it.
     */
    private Timer timer;

    @Override
    public void requestRegister(String phone, String pwd, String verCode, String invite, final ResultCallback<String> callback) {
        // Checks return at the first failure, in this order: empty phone, phone length, then empty
        // password, verification code and invite code.
        if (TextUtils.isEmpty(phone)) {
            callback.onFailure("请输入手机号码");
            return;
        }

        // Only the length is checked. A 10-character phone fails here, while any 11 characters,
        // digits or not, move on to the password check.
        if (11 != phone.length()) {
            callback.onFailure("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            callback.onFailure("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(verCode)) {
            callback.onFailure("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(invite)) {
            callback.onFailure("请输入推荐码");
            return;
        }

        // The keys are the form field names. HttpFormatUtils.convert turns the map into the
        // content string that is encrypted next.
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", phone);
        map.put("password", pwd);
        map.put("smsCode", verCode);
        map.put("agentInviteCode", invite);

        String content = HttpFormatUtils.convert(map);

        // RSA-encrypt the form with the server's public key; an empty payload is sent on failure
        String encryData = "";
        try {
            byte[] bytes = RsaUtils.encryptByPublicKey(content.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB");
            encryData = Base64Utils.encode(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Besides true, this observer takes a text argument, as does the verify-code observer.
        request(getService().register(encryData, "Y"), callback, new HttpObserver<String>(true, "注册中...") {
            @Override
            protected void onSuccess(String s, String s2) {
                callback.onSuccess(s, s2);
            }

            @Override
            public void onNetError(String s) {
                callback.onFailure(s);
            }
        });
    }

    @Override
    public void requestCheckPhone(String phone, ResultCallback<String> callback) {
        // This applies the same two phone checks as requestRegister but sends nothing. Success is
        // reported with empty strings as both the result and the message.
        if (TextUtils.isEmpty(phone)) {
            callback.onFailure("请输入手机号码");
            return;
        }

        if (11 != phone.length()) {
            callback.onFailure("请输入正确的手机号码");
            return;
        }

        callback.onSuccess("", "");
    }

    /**
     * The callback is typed Integer because, after the code request succeeds, it receives the
     * countdown seconds rather than the server's string.
     */
    @Override
    public void requestVerifyCode(String phone, final ResultCallback<Integer> callback) {
        // This form is built by concatenation, so the phone goes in as given, without the checks
        // in requestCheckPhone.
        String content = "mobilePhone=" + phone + "&smsType=register";

        // If encryption throws, encryData stays empty and the request still goes out with it, the
        // same as in requestRegister.
        String encryData = "";
        try {
            byte[] bytes = RsaUtils.encryptByPublicKey(content.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB");
            encryData = Base64Utils.encode(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The observer is typed String while the callback takes Integer. Network errors still go
        // straight to callback.onFailure.
        request(getService().getVerifyCode(encryData, "Y"), callback, new HttpObserver<String>(true, "获取验证码中...") {
            @Override
            protected void onSuccess(String s, String s2) {
                // The server's string and message are dropped. Success here only starts the
                // countdown, whose ticks become the callback's onSuccess calls.
                startCountdown(callback);
            }

            @Override
            public void onNetError(String s) {
                callback.onFailure(s);
            }
        });
    }

    // Reports the remaining seconds once per second and resets after reaching zero
    public void startCountdown(final ResultCallback<Integer> callback) {
        // Cancelling first keeps at most one timer per instance. Calling this twice restarts the
        // count at 60 instead of running two timers that both decrement countdown.
        stopCountdown();
        countdown = 60;
        timer = new Timer();

        // With delay 0 and period 1000, the first tick runs at once: 60 drops to 59 and 59 is
        // reported. After 60 ticks, about 59 seconds later, 0 is reported, the timer stops and
        // countdown returns to 60. Ticks run on the Timer's background thread, so the callback is
        // called off the caller's thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                callback.onSuccess(countdown, "");
                if (0 == countdown) {
                    stopCountdown();
                    countdown = 60;
                }
            }
        }, 0, 1000);
    }

    /**
     * This does not reset countdown; the next start sets it back to 60. It does
     * nothing when no timer is running.
     */
    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
