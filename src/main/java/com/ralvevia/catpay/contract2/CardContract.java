package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.CardEntity;
import com.ralvevia.catpay.bean.CheckAmountEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface CardContract {
    interface View2 {

        String getCardNo();

        String getAmount();

        String getCardType();

        String getBankName();

        void showCard(CardEntity card);

        void showCardStatus(String status);

        void showCheckAmount(CheckAmountEntity bankAmount);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * Only the card number is sent. The card type, amount and bank name from the view are not
         * part of this call.
         */
        void requestCheckAmount(String cardNo, ResultCallback<CheckAmountEntity> callback);

        /**
         * Deletes by card number alone, and the result is a String.
         */
        void requestCardDelete(String cardNo, ResultCallback<String> callback);

        void requestCard(ResultCallback<CardEntity> callback);
    }


    interface Presenter {

        void loadCard();

        void loadCheckAmount();

        void deleteCard();

    }
}
