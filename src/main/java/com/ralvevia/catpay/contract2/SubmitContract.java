/*
 * Interfaces for looking up a CardBinInfo from a card number and for a submission. requestCardBin
 * takes the number from getCardNumber(). requestSubmit takes only a callback and returns a
 * SubmitEntity. The view shows both results, a status string, and errors.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface SubmitContract {

    interface View2 {

        String getCardNumber();

        void showCardBin(CardBinInfo submitList);

        void showSubmitResult(SubmitEntity result);

        void showError(String errorMsg);

        void showSubmitStatus(String status);
    }

    interface Model {
        void requestCardBin(String cardNumber, ResultCallback<CardBinInfo> callback);

        void requestSubmit(ResultCallback<SubmitEntity> callback);
    }


    interface Presenter {

        void loadCardBin();

        void submitCard();

    }
}
