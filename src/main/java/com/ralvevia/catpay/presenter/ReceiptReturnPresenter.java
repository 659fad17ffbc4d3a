/*
 * Fetches the status and the detail of one receipt return through a ReceiptReturnRequest. Both
 * calls are keyed by the receipt id, which is read from the view each time a call runs. The status
 * call shows only the server msg, while the detail call shows the returned entity. Both send
 * failures to showError, and createModel must store the request before either call.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ReceiptReturnDetailEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.ReceiptReturnContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ReceiptReturnRequest;

public class ReceiptReturnPresenter extends BasePresenter implements ReceiptReturnContract.Presenter {

    private ReceiptReturnContract.View2 view;
    private ReceiptReturnRequest request;

    public ReceiptReturnPresenter(ReceiptReturnContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadReceiptReturnStatus() {
        request.requestReceiptReturnStatus(view.getReceiptId(), new ResultCallback<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                // Here msg, not data, is what reaches the view, and the data string is dropped.
                view.showReceiptReturnStatus(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void loadReceiptReturnDetail() {
        // The receipt id is read again on each call, so if the view's id changes, the next load
        // uses the new id.
        request.requestReceiptReturnDetail(view.getReceiptId(), new ResultCallback<ReceiptReturnDetailEntity>() {

            @Override
            public void onSuccess(ReceiptReturnDetailEntity data, String msg) {
                view.showReceiptReturnDetail(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        request = new ReceiptReturnRequest();
        return request;
    }
}
