/*
 * Lists the user's bank cards and deletes one by id. Both failures go to onRefreshError. A delete
 * passes the row position back, so the view can remove that row without reloading the list.
 * createModel must run first.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemBankCardEntity;
import com.ralvevia.catpay.contract.activity.PayBankCardContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.WalletRequest;

import java.util.List;

/**
 * Quick-pay bank cards: list and delete.
 */
public class PayBankCardPresenter extends BasePresenter {

    private PayBankCardContract.PayBankCardView view;
    private WalletRequest model;

    public PayBankCardPresenter(PayBankCardContract.PayBankCardView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new WalletRequest();
        return model;
    }

    public void loadBankCards() {
        // The whole card list comes back in one call, with no paging values.
        model.requestBankCards(new ResultCallback<List<ItemBankCardEntity>>() {
            @Override
            public void onSuccess(List<ItemBankCardEntity> data, String msg) {
                view.showBankCards(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onRefreshError(msg);
            }
        });
    }

    /**
     * pos is handed back to the view so it removes the same row.
     */
    public void deleteBankCard(final int pos, String cardId) {
        // The card id picks the card on the server. pos is final so the callback can capture it,
        // and it is not checked against the list.
        model.requestDeleteCard(cardId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onCardDeleted(pos, msg);
            }

            @Override
            public void onFailure(String msg) {
                view.onRefreshError(msg);
            }
        });
    }
}
