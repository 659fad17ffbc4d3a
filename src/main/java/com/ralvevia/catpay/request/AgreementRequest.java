/*
 * Wraps the agreement endpoints of the shared service. Each public method builds one service call
 * and hands it to send, which adapts the caller's ResultCallback to an HttpObserver and passes
 * both to the inherited request. The flag given to HttpObserver is true for sign, retroactive,
 * confirm, cancel, pay, repay and the retroactive count, and false for every other call. The class
 * keeps no fields, so one instance can serve any number of calls.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.AgreementContentEntity;
import com.ralvevia.catpay.bean.AgreementTypeEntity;
import com.ralvevia.catpay.bean.ItemAgreementUserEntity;
import com.ralvevia.catpay.bean.ItemAlterRecordEntity;
import com.ralvevia.catpay.bean.ItemBackMoneyEntity;
import com.ralvevia.catpay.bean.ItemTopEntity;
import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.http.BaseCallModel;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.utils.AppNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Loan agreements with the upper agent and with sub-agents, their supplements, payments and records.
 */
public class AgreementRequest extends BaseRequest {

    public void requestTopAgreement(ResultCallback<AgreementContentEntity> callback) {
        send(getService().getTopAgreement(), callback, false);
    }

    public void requestBottomAgreement(String agentId, ResultCallback<AgreementContentEntity> callback) {
        send(getService().getBottomAgreement(agentId), callback, false);
    }

    public void requestAgents(String type, String searchInfo, String start, String length, ResultCallback<List<ItemAgreementUserEntity>> callback) {
        send(getService().listAgreementAgents(type, searchInfo, start, length), callback, false);
    }

    public void requestRetroactiveCount(String agentId, ResultCallback<Long> callback) {
        // Unlike the other reads in this class, the count passes true to HttpObserver.
        send(getService().getRetroactiveCount(agentId), callback, true);
    }

    public void requestSchemes(ResultCallback<List<AgreementTypeEntity>> callback) {
        send(getService().listAgreementSchemes(), callback, false);
    }

    public void requestDevice(String agentId, ResultCallback<MachinesListInfo> callback) {
        send(getService().getAgreementDevice(agentId), callback, false);
    }

    public void requestSign(String agentId, String deviceId, String count, String total, String initial, String schemeCode,
                            String remark, ResultCallback<String> callback) {
        // The seven form values go to signAgreement in the order received. requestRetroactive
        // below sends the same seven fields to a different endpoint.
        send(getService().signAgreement(agentId, deviceId, count, total, initial, schemeCode, remark), callback, true);
    }

    public void requestRetroactive(String agentId, String deviceId, String count, String total, String initial, String schemeCode,
                                   String remark, ResultCallback<String> callback) {
        send(getService().retroactiveAgreement(agentId, deviceId, count, total, initial, schemeCode, remark), callback, true);
    }

    public void requestConfirm(String supplyId, ResultCallback<String> callback) {
        send(getService().confirmSupply(supplyId), callback, true);
    }

    public void requestCancel(String supplyId, String reason, ResultCallback<String> callback) {
        send(getService().cancelSupply(supplyId, reason), callback, true);
    }

    /**
     * Sends the SMS code that a wallet payment needs, through the app's code endpoint (RSA-signed form).
     */
    public void requestSmsCode(String mobile, ResultCallback<String> callback) {
        // A fresh map is built per call, holding the phone and a fixed pay type. Only the result
        // of AppNavigator.signParams is sent, together with the extra "Y" argument.
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobile);
        map.put("smsType", "pay");
        send(getService().getVerifyCode(AppNavigator.signParams(map), "Y"), callback, false);
    }

    public void requestPay(String supplyId, String amount, String smsCode, ResultCallback<String> callback) {
        // Pays against a supply record with the SMS code from requestSmsCode. requestRepay below
        // does the same for an agreement id.
        send(getService().paySupply(supplyId, amount, smsCode), callback, true);
    }

    public void requestRepay(String agreementId, String amount, String smsCode, ResultCallback<String> callback) {
        send(getService().repayAgreement(agreementId, amount, smsCode), callback, true);
    }

    public void requestSupplies(String agreementId, String type, String status, String start, String length,
                                ResultCallback<List<ItemTopEntity>> callback) {
        // Start and length are text paging values, as in the other list calls here.
        send(getService().listSupplies(agreementId, type, status, start, length), callback, false);
    }

    public void requestAlterRecords(String agreementId, String start, String length, ResultCallback<List<ItemAlterRecordEntity>> callback) {
        send(getService().listAgreementAlters(agreementId, start, length), callback, false);
    }

    public void requestRepayRecords(String agreementId, String start, String length, ResultCallback<List<ItemBackMoneyEntity>> callback) {
        send(getService().listAgreementRepays(agreementId, start, length), callback, false);
    }

    /**
     * The generic T ties the service payload to the callback type; for example,
     * BaseCallModel<Long> pairs with ResultCallback<Long>. Both outcomes are forwarded unchanged.
     * The callback is also handed to request itself, and loading goes to the HttpObserver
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
