package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.CardEntity;
import com.ralvevia.catpay.bean.CheckAmountEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface CardContract {
    interface View2 {

        String getCardNo();

        String getTaxRateKey();

        String getDrawAmount();

        String getProfitType();

        void showCard(CardEntity card);

        void showCardStatus(String status);

        void showCheckAmount(CheckAmountEntity bankAmount);

        void showWithdrawSubmitted(String msg);
    }

    interface Model {

        /**
         * Sends the signed withdrawal parameters built by the presenter.
         */
        void requestCheckAmount(String params, ResultCallback<CheckAmountEntity> callback);

        /**
         * Posts the withdrawal with the same signed parameters, and the result is a String.
         */
        void requestWithdraw(String params, ResultCallback<String> callback);

        void requestCard(ResultCallback<CardEntity> callback);
    }


    interface Presenter {

        void loadCard();

        void loadCheckAmount();

        void submitWithdraw();

    }
}
