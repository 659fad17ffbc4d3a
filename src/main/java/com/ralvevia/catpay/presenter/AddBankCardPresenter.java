/*
 * Validates and sends the add-card form and looks up card BIN details, reading every field from
 * AddBankCardView and reporting back to it. Both requests go through the WalletRequest that
 * createModel builds and stores, so createModel must run before either method. A lookup failure is
 * only logged, while validation and add failures are shown as toasts.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.contract.activity.addbankcard.AddBankCardView;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.WalletRequest;
import com.ralvevia.catpay.utils.StringUtils;

/**
 * 添加快捷支付银行卡: card BIN lookup and the add itself.
 */
public class AddBankCardPresenter extends BasePresenter {

    private AddBankCardView view;
    private WalletRequest model;

    public AddBankCardPresenter(AddBankCardView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new WalletRequest();
        return model;
    }

    public void queryCardBin() {
        String cardNo = view.getCardNo();
        // With no card number, no request is sent and the view gets no callback.
        if (StringUtils.isEmpty(cardNo)) return;
        model.requestCardBin(cardNo, new ResultCallback<CardBinInfo>() {
            @Override
            public void onSuccess(CardBinInfo data, String msg) {
                view.showCardBinInfo(data);
            }

            @Override
            public void onFailure(String msg) {
                view.logError(msg);
            }
        });
    }

    public void addBankCard() {
        // Checks run in form order and stop at the first gap, so only one toast shows; bank name,
        // province and city are sent unchecked.
        if (StringUtils.isEmpty(view.getUserName())) {
            view.showToast("请输入持卡人姓名");
            return;
        }
        if (StringUtils.isEmpty(view.getIdentity())) {
            view.showToast("请输入身份证号");
            return;
        }
        if (StringUtils.isEmpty(view.getCardNo())) {
            view.showToast("请输入银行卡号");
            return;
        }
        if (StringUtils.isEmpty(view.getCardType())) {
            view.showToast("请选择卡类型");
            return;
        }
        // 信用卡 (type "2") also needs the security code and the expiry date.
        if ("2".equals(view.getCardType()) && (StringUtils.isEmpty(view.getCode()) || StringUtils.isEmpty(view.getTime()))) {
            view.showToast("请输入安全码和有效期");
            return;
        }
        if (StringUtils.isEmpty(view.getPhone())) {
            view.showToast("请输入预留手机号");
            return;
        }
        // The security code and expiry are sent for every card type; for a debit card ("1") they
        // may be empty.
        model.requestAddCard(view.getUserName(), view.getIdentity(), view.getPhone(), view.getCardNo(), view.getBankName(),
                view.getProvince(), view.getCity(), view.getCardType(), view.getCode(), view.getTime(), new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        view.onAddSuccess(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Server or network failures reach the same toast as the validation
                        // messages.
                        view.showToast(msg);
                    }
                });
    }
}
