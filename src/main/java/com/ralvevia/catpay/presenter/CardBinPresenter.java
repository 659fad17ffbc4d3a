/*
 * Looks up card BIN data for the card number the view holds and submits a card, handing each
 * result or failure text back to the view. Both calls use the CardBinRequest that createModel
 * builds, so createModel must run first.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.contract2.SubmitContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.CardBinRequest;
import com.ralvevia.catpay.utils.StringUtils;

public class CardBinPresenter extends BasePresenter implements SubmitContract.Presenter {
    private SubmitContract.View2 view;
    private CardBinRequest model;
    public CardBinPresenter(SubmitContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitCard() {
        // Nothing is read from the view here; only the callback is passed to the request.
        model.requestSubmit(new ResultCallback<SubmitEntity>() {
            @Override
            public void onSuccess(SubmitEntity entity, String message) {
                view.showSubmitResult(entity);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public void loadCardBin() {
        String cardNumber = view.getCardNumber();
        // An empty card number ends the call silently, with no request and no message to the view.
        if (StringUtils.isEmpty(cardNumber)) return;
        model.requestCardBin(cardNumber, new ResultCallback<CardBinInfo>() {
            @Override
            public void onSuccess(CardBinInfo info, String message) {
                view.showCardBin(info);
            }

            @Override
            public void onFailure(String s) {
                // A failed BIN lookup reports its text through showSubmitStatus, not through
                // showError as submitCard does.
                view.showSubmitStatus(s);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new CardBinRequest();
        return model;
    }

}
