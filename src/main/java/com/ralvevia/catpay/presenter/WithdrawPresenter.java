/*
 * Handles withdrawal. loadCard fetches the card to show. loadCheckAmount and submitWithdraw both
 * send the same signed parameter string, built from the agent id and the view's card, amount,
 * profit type and tax rate key. The check and the submit differ only in the request made and the
 * view method that gets the result, and every failure in this class is reported through
 * showCardStatus.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.CardEntity;
import com.ralvevia.catpay.bean.CheckAmountEntity;
import com.ralvevia.catpay.contract2.CardContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.CardRepository;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 提现接口
 *
 */

public class WithdrawPresenter extends BasePresenter implements CardContract.Presenter {

    private CardRepository model;
    private CardContract.View2 view;


    public WithdrawPresenter(CardContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadCard() {
        model.requestCard(new ResultCallback<CardEntity>() {
            @Override
            public void onSuccess(CardEntity cardEntity, String msg) {
                view.showCard(cardEntity);
            }

            @Override
            public void onFailure(String msg) {
                view.showCardStatus(msg);
            }
        });
    }

    @Override
    public void loadCheckAmount() {
        String params = buildWithdrawParams();
        // If signing yields an empty string, the call ends without a request or a message.
        if(StringUtils.isEmpty(params)){
            return;
        }
        model.requestCheckAmount(params, new ResultCallback<CheckAmountEntity>() {
            @Override
            public void onSuccess(CheckAmountEntity amountEntity, String msg) {
                view.showCheckAmount(amountEntity);
            }

            @Override
            public void onFailure(String msg) {
                view.showCardStatus(msg);
            }
        });

    }

    @Override
    public void submitWithdraw() {
        String params = buildWithdrawParams();
        if(StringUtils.isEmpty(params)){
            return;
        }
        // On success only msg is shown; the first callback argument is not used.
        model.requestWithdraw(params, new ResultCallback<String>() {
            @Override
            public void onSuccess(String msg1, String msg) {
                view.showWithdrawSubmitted(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showCardStatus(msg);
            }
        });

    }

    @Override
    public BaseRequest createModel() {
        model = new CardRepository();
        return model;
    }

    /**
     * 构建提现请求参数
     */
    private String buildWithdrawParams(){
        // The agent id comes from AppNavigator, not from the view; the other four values are read
        // from the view at call time.
        String agentId = AppNavigator.getAgentId();
        String cardNo = view.getCardNo();
        String drawAmount = view.getDrawAmount();
        String profitType = view.getProfitType();
        String taxRateKey = view.getTaxRateKey();
        Map<String, String> map = new HashMap<>();
        map.put("cardNo", cardNo);
        map.put("agentId", agentId);
        // The drawReqList[0] keys describe the single draw entry this map carries, as the first
        // element of a list named drawReqList.
        map.put("drawReqList[0].drawAmount", drawAmount);
        map.put("drawReqList[0].profitType", profitType);
        map.put("drawReqList[0].taxRateKey", taxRateKey);
        // AppNavigator.signParams turns the map into the final request string; an empty result
        // stops both callers.
        return AppNavigator.signParams(map);
    }

}
