/*
 * Sends login credentials and stores the session after a successful login. requestLogin rejects
 * empty input and packs phone and password into a map, which HttpFormatUtils converts to one
 * string. That string is encrypted and encoded before it is sent. saveSession hands the agent and
 * the token from the returned entity to AppNavigator.
 */
package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.bean.UserEntity;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.UserContract;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.Base64Utils;
import com.ralvevia.catpay.utils.HttpFormatUtils;
import com.ralvevia.catpay.utils.RsaUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginApi extends BaseRequest implements UserContract.UserModel {

    @Override
    public void requestLogin(String phone, String password, ResultCallback<UserEntity> callback) {
        // Both phone and password must be non-empty. If either is missing, the call fails through
        // the callback before any encryption or request.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            callback.onFailure("账号或密码不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", phone);
        map.put("password", password);
        // The map is turned into a single string first, so both fields are encrypted together as
        // one block.
        String convert = HttpFormatUtils.convert(map);
        String psd = "";
        try {
            // RSA-encrypt the credentials with the server's public key, then Base64-encode them
            byte[] bytes1 = RsaUtils.encryptByPublicKey(convert.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB");
            psd = Base64Utils.encode(bytes1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the encoded string is sent. The plain phone and password are not passed to login.
        request(getService().login(psd, "Y"), callback, new HttpObserver<UserEntity>(true, false, "登录中...") {

            @Override
            protected void onSuccess(UserEntity entity, String data) {
                callback.onSuccess(entity, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void saveSession(UserEntity entity) {
        // entity is used without a null check, so saveSession needs a non-null login result.
        AppNavigator.saveLoginInfoWithToken(entity.getAgent(), entity.getToken());
    }
}
