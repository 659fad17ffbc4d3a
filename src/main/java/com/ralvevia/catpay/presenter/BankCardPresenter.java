/*
 * Handles bank card requests. It sends a CardListInfo built from the view's fields, sets a default
 * card by id, and looks up BIN data for a card number. Each method reads its inputs from
 * CardBinView at call time and passes the returned message or entity back to it.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.contract2.CardBinContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.CardRequest;

/**
 * <p>
 * 银行卡接口
 *
 */

public class BankCardPresenter extends BasePresenter implements CardBinContract.CardBinPresenter {

    private CardRequest model;
    private CardBinContract.CardBinView view;


    public BankCardPresenter(CardBinContract.CardBinView view) {
        this.view = view;
    }

    @Override
    public void loadCardBin() {
        // Fills a new CardListInfo from seven view getters, each value going to the setter paired
        // with it on the same line; nothing is validated here.
        CardListInfo info = new CardListInfo();
        info.setBankName(view.getCardType());
        info.setCardNo(view.getCardNumber());
        info.setRealName(view.getCardPhone());
        info.setBankPhone(view.getCardBank());
        info.setBankProvince(view.getCardExpiry());
        info.setBankCity(view.getCardCvv());
        info.setDefaultStatus(view.getCardHolder());
        // On success the message msg, not the returned string s, is passed to setCardType;
        // failures go to setCardName.
        model.requestCardList(info, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                view.setCardType(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.setCardName(msg);
            }
        });
    }

    @Override
    public void setDefaultCard() {
        // Sends the card id. The resulting message goes to setCardBank.
        model.requestSetDefaultCard(view.getCardId(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                view.setCardBank(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.setCardName(msg);
            }
        });
    }

    @Override
    public void releaseCardBin() {
        // Only the card number is sent; the CardBinInfo from the response goes to showCardBin
        // unchanged and failures go to showCardError.
        model.requestCardBin(view.getCardNumber(), new ResultCallback<CardBinInfo>() {
            @Override
            public void onSuccess(CardBinInfo cardBinInfo, String msg) {
                view.showCardBin(cardBinInfo);
            }

            @Override
            public void onFailure(String msg) {
                view.showCardError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        // Runs inside the base constructor, before view is assigned.
        model = new CardRequest();
        return model;
    }

}
