/*
 * Interfaces for listing CardListInfo entries and acting on one card by its number. The String
 * that requestCardAction reports matches the parameter of showCardAction. Failures go to
 * showError.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface CardListContract {
    /**
     * 暴露方法给View,
     * 网络请求回调
     */
    interface View2 {
        void showCardList(List<CardListInfo> cardList);

        void showCardAction(String action);

        // 显示错误
        void showError(String errorMEssage);
    }

    interface Model {
        // 网络请求
        void requestCardList(ResultCallback<List<CardListInfo>> cardListCallback);

        void requestCardAction(String cardNum, ResultCallback<String> cardActionCallback);
    }


    interface Presenter {
        // 业务处理
        void loadCardList();

        /**
         * Takes the same card number string that requestCardAction accepts.
         */
        void removeCard(String cardNum);

    }


}
