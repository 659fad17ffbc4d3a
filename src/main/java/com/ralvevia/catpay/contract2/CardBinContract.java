/*
 * Defines the view, model and presenter interfaces for card entry. The model looks up CardBinInfo
 * for a card number, which showCardBin receives. The model also sets a default card by id and
 * submits a CardListInfo, with String results for both.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.http.ResultCallback;

public interface CardBinContract {

    interface CardBinView {
        String getCardNumber();

        void showCardBin(CardBinInfo p);

        void showCardError(String info);

        String getCardId();
        /**
         * Name, type and bank have setters. Expiry, CVV, holder and phone only have getters.
         */
        void setCardName(String info);

        String getCardType();
        void setCardType(String info);

        String getCardBank();
        void setCardBank(String info);

        String getCardExpiry();

        String getCardCvv();

        String getCardHolder();

        String getCardPhone();
    }

    interface CardBinModel {
        /**
         * The callback is typed to CardBinInfo, the same type showCardBin accepts.
         */
        void requestCardBin(String cardNumber, ResultCallback<CardBinInfo> callback);
        void requestSetDefaultCard(String cardId, ResultCallback<String> callback);
        /**
         * Takes a whole CardListInfo rather than the separate card fields the view exposes.
         */
        void requestCardList(CardListInfo cardList, ResultCallback<String> callback);
    }

    interface CardBinPresenter {
        void loadCardBin();

        void releaseCardBin();

        void setDefaultCard();
    }
}
