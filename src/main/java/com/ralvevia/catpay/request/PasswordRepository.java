package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.contract2.ChangePasswordContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.utils.Base64Utils;
import com.ralvevia.catpay.utils.HttpFormatUtils;
import com.ralvevia.catpay.utils.RsaUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes a password after local checks. The form is RSA-encrypted with the same public key
 * as registration before sending.
 */
public class PasswordRepository extends BaseRequest implements ChangePasswordContract.Model {

    @Override
    public void requestChangePassword(String userNo, String oldPassword, String newPassword, String confirmPassword, final ResultCallback<String> callback) {
        // Checks run in this order and stop at the first failing check, so only one message is
        // reported per call.
        if (TextUtils.isEmpty(oldPassword)) {
            callback.onFailure("旧密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            callback.onFailure("新密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            callback.onFailure("确认密码不能为空");
            return;
        }

        if (!newPassword.equals(confirmPassword)) {
            callback.onFailure("新密码与确认密码不一致，请重新输入");
            return;
        }

        // userNo is sent under the id key and is not checked here. confirmPassword is only compared
        // with newPassword locally and is not part of the form.
        Map<String, String> map = new HashMap<>();
        map.put("id", userNo);
        map.put("oldPassword", oldPassword);
        map.put("password", newPassword);

        String content = HttpFormatUtils.convert(map);

        // RSA-encrypt the form with the server's public key; an empty payload is sent on failure
        String encryData = "";
        try {
            byte[] bytes = RsaUtils.encryptByPublicKey(content.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB");
            encryData = Base64Utils.encode(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A fixed "Y" is sent beside the encrypted data. The server's result string and message
        // pass through unchanged.
        request(getService().modifyPassword(encryData, "Y"), callback, new HttpObserver<String>(true) {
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
}
