/*
 * Submits an order and loads the default address. Submitting first checks the recipient fields,
 * then turns the order into parameters and formats them into one string. That string is encrypted
 * with an RSA public key, Base64-encoded and sent as the order token. The address call takes no
 * input, and both calls relay results through an observer built with true to the caller's
 * callback.
 */
package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.bean.OrderCommitInfo;
import com.ralvevia.catpay.contract2.AddressContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.RequestParams;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.utils.Base64Utils;
import com.ralvevia.catpay.utils.HttpFormatUtils;
import com.ralvevia.catpay.utils.RsaUtils;

/**
 * 提交订单及获取地址请求
 */
public class OrderCommitRequest extends BaseRequest implements AddressContract.Model{

    @Override
    public void submitOrder(OrderCommitInfo info, final ResultCallback<Integer> callback) {
        String consignee = info.getConsignee();
        String phone = info.getPhone();
        String address = info.getAddress();
        // If any one of consignee, phone or address is null or empty, the submit stops before
        // anything is built or sent.
        if(TextUtils.isEmpty(consignee)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(address)){
            callback.onFailure("收件人信息不能为空");
            return;
        }
        String formatToken = HttpFormatUtils.convert(RequestParams.orderCommitToParams(info));
        // Declared outside the try so the request below can use it, and it keeps this initial
        // value when encryption throws.
        String secretToken = "";
        try {
            // 公钥加密
            secretToken = Base64Utils.encode(RsaUtils
                    .encryptByPublicKey(formatToken.getBytes(),
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB"));
        } catch (Exception e) {
            // The failure is only printed, and the call below still runs.
            e.printStackTrace();
        }
        // The token goes out with a fixed "Y" as the second argument.
        request(getService().createOrder(secretToken, "Y"), callback, new HttpObserver<Integer>(true) {
            @Override
            protected void onSuccess(Integer data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestAddress(final ResultCallback<AddressInfo> callback) {
        request(getService().getDefaultAddress(), callback, new HttpObserver<AddressInfo>(true) {
            @Override
            protected void onSuccess(AddressInfo data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
