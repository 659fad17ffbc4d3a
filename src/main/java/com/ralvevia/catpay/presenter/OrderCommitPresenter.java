/*
 * Submits an order built by the view and, separately, fetches an address, reporting each outcome
 * to the view. A successful order submit also stores the returned score through SpUtils under the
 * key "score". Both methods use the OrderCommitRequest that createModel creates.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.bean.OrderCommitInfo;
import com.ralvevia.catpay.contract2.AddressContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.OrderCommitRequest;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;

public class OrderCommitPresenter extends BasePresenter implements AddressContract.Presenter {
    private AddressContract.View2 view;
    private OrderCommitRequest model;

    public OrderCommitPresenter(AddressContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new OrderCommitRequest();
        return model;
    }

    @Override
    public void loadAddress() {
        OrderCommitInfo info = view.getOrderInfo();
        model.submitOrder(info, new ResultCallback<Integer>() {

            @Override
            public void onSuccess(Integer score, String message) {
                // showPhone receives the server message text, not a value taken from the returned
                // data.
                view.showPhone(message);
                // The view has already been updated before this runs. Unboxing means a null score
                // throws here, and then nothing is stored.
                SpUtils.getInstance().put("score", score.intValue());
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public void submitAddress() {
        model.requestAddress(new ResultCallback<AddressInfo>() {

            @Override
            public void onSuccess(AddressInfo info, String message) {
                // A success whose AddressInfo is judged empty by ObjectUtils is treated as an
                // error, and the server message is shown through showError.
                if (ObjectUtils.isNotEmpty(info)){
                    view.showAddress(info);
                }else {
                    view.showError(message);
                }
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }
}
