/*
 * Looks up card-bin data for a card number and fetches submit data. Both calls go through the
 * inherited request method with an observer built with true, which hands results and failure text
 * to the caller's callback unchanged.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.contract2.SubmitContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.utils.StringUtils;

public class CardBinRequest extends BaseRequest implements SubmitContract.Model{

    public CardBinRequest() {
    }

    @Override
    public void requestCardBin(String cardnum, final ResultCallback<CardBinInfo> callback) {
        // An empty card number fails at once with a prompt to enter one, and no request goes out.
        if (StringUtils.isEmpty(cardnum)) {
            callback.onFailure("请先输入银行卡号");
            return;
        }
        request(getService().getCardBinInfo(cardnum), callback, new HttpObserver<CardBinInfo>(true) {
            @Override
            protected void onSuccess(CardBinInfo data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestSubmit(final ResultCallback<SubmitEntity> callback) {
        // This call takes no input, so there is nothing to check before the request.
        request(getService().getSubmitInfo(), callback, new HttpObserver<SubmitEntity>(true) {
            @Override
            protected void onSuccess(SubmitEntity data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
