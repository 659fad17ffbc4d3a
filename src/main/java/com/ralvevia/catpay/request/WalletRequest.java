/*
 * Wraps the wallet endpoints through one send helper that forwards results to the caller's
 * callback. Calls that change cards or money (delete card, add card, recharge, confirm recharge)
 * pass true to HttpObserver; the rest pass false. A card recharge spans three calls:
 * requestRecharge starts it, then requestRechargeSms and requestConfirmRecharge take an order id,
 * the last one with the SMS code.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.EncourageEntity;
import com.ralvevia.catpay.bean.FinancialEntity;
import com.ralvevia.catpay.bean.ItemBankCardEntity;
import com.ralvevia.catpay.bean.ItemEncourageEntity;
import com.ralvevia.catpay.bean.ItemGetEncourageEntity;
import com.ralvevia.catpay.bean.ItemWalletEntity;
import com.ralvevia.catpay.bean.RechargeEntity;
import com.ralvevia.catpay.bean.WalletEntity;
import com.ralvevia.catpay.http.BaseCallModel;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

/**
 * Wallet model: balances, bills, quick-pay bank cards, recharge and encouragement money.
 */
public class WalletRequest extends BaseRequest {

    public void requestFinancial(ResultCallback<FinancialEntity> callback) {
        send(getService().getFinancial(), callback, false);
    }

    public void requestWalletInfo(ResultCallback<WalletEntity> callback) {
        send(getService().getWalletInfo(), callback, false);
    }

    public void requestWalletItems(String status, String start, String length, ResultCallback<List<ItemWalletEntity>> callback) {
        send(getService().listWalletBills(status, start, length), callback, false);
    }

    public void requestBankCards(ResultCallback<List<ItemBankCardEntity>> callback) {
        send(getService().listPayBankCards(), callback, false);
    }

    public void requestDeleteCard(String cardId, ResultCallback<String> callback) {
        send(getService().deletePayBankCard(cardId), callback, true);
    }

    /**
     * Looks up details for a card number; it is a read and passes false.
     */
    public void requestCardBin(String cardNo, ResultCallback<CardBinInfo> callback) {
        send(getService().getCardBinInfo(cardNo), callback, false);
    }

    public void requestAddCard(String realName, String idCard, String phoneNo, String cardNo, String bankName, String province,
                               String city, String cardType, String cvn2, String expired, ResultCallback<String> callback) {
        // Ten String card fields go to addPayBankCard in the order received, with no checks here.
        // Two swapped arguments are not caught, since they share the same type.
        send(getService().addPayBankCard(realName, idCard, phoneNo, cardNo, bankName, province, city, cardType, cvn2, expired), callback, true);
    }

    public void requestRecharge(String cardId, String amount, ResultCallback<RechargeEntity> callback) {
        send(getService().recharge(cardId, amount), callback, true);
    }

    public void requestRechargeSms(String orderId, ResultCallback<String> callback) {
        // Sends the SMS for an existing recharge order and passes false, unlike the two recharge
        // steps around it.
        send(getService().sendRechargeSms(orderId), callback, false);
    }

    public void requestConfirmRecharge(String orderId, String smsCode, ResultCallback<String> callback) {
        send(getService().confirmRecharge(orderId, smsCode), callback, true);
    }

    public void requestEncourage(ResultCallback<EncourageEntity> callback) {
        send(getService().getEncourage(), callback, false);
    }

    public void requestEncourageList(String start, String length, ResultCallback<List<ItemEncourageEntity>> callback) {
        // Paged like the other lists, with start and length as text.
        send(getService().listEncourages(start, length), callback, false);
    }

    public void requestEncourageRecords(String start, String length, ResultCallback<List<ItemGetEncourageEntity>> callback) {
        send(getService().listEncourageRecords(start, length), callback, false);
    }

    /**
     * The same forwarding adapter as in the other request classes. T ties the service's
     * BaseCallModel payload to the callback's type, and loading goes to the HttpObserver
     * constructor.
     */
    private <T> void send(Observable<BaseCallModel<T>> observable, final ResultCallback<T> callback, boolean loading) {
        request(observable, callback, new HttpObserver<T>(loading) {
            @Override
            protected void onSuccess(T data, String msg) {
                callback.onSuccess(data, msg);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
