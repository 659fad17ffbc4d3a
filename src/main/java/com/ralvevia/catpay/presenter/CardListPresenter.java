/*
 * Connects a card-list view to a CardListRequest model. createModel builds the request and keeps
 * it, and loadCardList and removeCard send their calls through it and hand the results back to the
 * view. createModel must run before either load method, because both use the stored request.
 * Failures from both calls go to the same showError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.CardListContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.CardListRequest;

import java.util.ArrayList;
import java.util.List;

public class CardListPresenter extends BasePresenter implements CardListContract.Presenter {

    private CardListContract.View2 view;
    private CardListRequest request;

    public CardListPresenter(CardListContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        // The field keeps the same instance that is returned, so every later call goes through the
        // model handed back from here.
        request = new CardListRequest();
        return request;
    }

    @Override
    public void loadCardList() {
        request.requestCardList(new ResultCallback<List<CardListInfo>>() {

            @Override
            public void onSuccess(List<CardListInfo> data, String msg) {
                // A null list is passed on as an empty one, so the view clears any cards it
                // already shows; showError is not called.
                if (data == null) {
                    data = new ArrayList<>();
                }
                view.showCardList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void removeCard(String id) {
        // The card id is passed on as given. On success only msg reaches the view, through
        // showCardAction, and the returned data string is not used.
        request.requestCardAction(id, new ResultCallback<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                view.showCardAction(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
