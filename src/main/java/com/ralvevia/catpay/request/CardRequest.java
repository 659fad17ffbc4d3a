/*
 * Handles three card operations: adding a card, fetching getCardBinInfo data for a card number,
 * and setting a default card. Adding a card checks the form fields and turns the card info into a
 * map, which HttpFormatUtils.convert flattens into a string. That string's bytes are encrypted
 * with an RSA public key and Base64-encoded, and the result is sent with the literal "Y". The
 * other two operations send their single argument directly. All results go unchanged from the
 * HttpObserver to the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.contract2.CardBinContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.RequestParams;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.utils.Base64Utils;
import com.ralvevia.catpay.utils.HttpFormatUtils;
import com.ralvevia.catpay.utils.RsaUtils;
import com.ralvevia.catpay.utils.StringUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CardRequest extends BaseRequest implements CardBinContract.CardBinModel {


    @Override
    public void requestCardList(CardListInfo cardListInfo, final ResultCallback<String> callback) {
        String realName = cardListInfo.getRealName();
        String bankCardNo = cardListInfo.getCardNo();
        String bankName = cardListInfo.getBankName();
        String bankProvince = cardListInfo.getBankProvince();
        String bankCity = cardListInfo.getBankCity();
        if (StringUtils.isEmpty(realName)) {
            callback.onFailure("请先输入真实姓名");
            return;
        }
        if (StringUtils.isEmpty(bankCardNo)) {
            callback.onFailure("请先输入银行卡号");
            return;
        }
        if (StringUtils.isEmpty(bankName)) {
            callback.onFailure("请先选择开户银行");
            return;
        }
        // Province and city share one check and one message, so an empty value in either gives the
        // same prompt to choose the province and city.
        if (StringUtils.isEmpty(bankProvince) || StringUtils.isEmpty(bankCity)) {
            callback.onFailure("请先选择所属省市");
            return;
        }
        Map<String, String> map = RequestParams.cardToParams(cardListInfo);
        String params = HttpFormatUtils.convert(map);
        // Starts empty and is set only inside the try block, once encryption and encoding have
        // both finished.
        String data = "";
        try {
            // params.getBytes() encodes the string with the platform's default charset before
            // encryption.
            byte[] encode = RsaUtils.encryptByPublicKey(params.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB");
            data = Base64Utils.encode(encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The whole encrypted parameter set travels as a single value, followed by the literal
        // "Y".
        Observable observable = getService().addBankCard(data, "Y");
        request(observable, callback, new HttpObserver<String>() {
            @Override
            protected void onSuccess(String result, String message) {
                callback.onSuccess(result, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void requestCardBin(String cardNo, final ResultCallback<CardBinInfo> callback) {
        // Only emptiness is checked, so the card number is sent exactly as entered.
        if (StringUtils.isEmpty(cardNo)) {
            callback.onFailure("请先输入银行卡号");
            return;
        }
        Observable observable = getService().getCardBinInfo(cardNo);
        // Success passes a CardBinInfo object, not a string, to the callback.
        request(observable, callback, new HttpObserver<CardBinInfo>() {
            @Override
            protected void onSuccess(CardBinInfo result, String message) {
                callback.onSuccess(result, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void requestSetDefaultCard(String cardId, final ResultCallback<String> callback) {
        // Unlike requestCardBin, the card id is not checked here, so an empty value reaches
        // the service as it is.
        Observable observable = getService().setDefaultBankCard(cardId);
        request(observable, callback, new HttpObserver<String>() {
            @Override
            protected void onSuccess(String result, String message) {
                callback.onSuccess(result, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

}
