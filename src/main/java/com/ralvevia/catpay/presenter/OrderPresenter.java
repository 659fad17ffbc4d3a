/*
 * Handles an order screen through an ItemOrderRequest. It loads a page of orders filtered by audit
 * status and order status, and sends remind, cancel and confirm actions for single orders. Results
 * go to separate view methods. The three actions share showOrderStatus for failures, while the
 * list load uses showError. createModel must run before any of these calls.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.ItemOrderContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ItemOrderRequest;

import java.util.List;

public class OrderPresenter extends BasePresenter implements ItemOrderContract.Presenter {

    private ItemOrderContract.View2 view;
    private ItemOrderRequest request;

    public OrderPresenter(ItemOrderContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        request = new ItemOrderRequest();
        return request;
    }

    @Override
    public void loadItemOrders() {
        // Every order request passes the view's Context first. The page size is sent as a string
        // alongside status, order status and start.
        request.requestItemOrders(view.getContext(), view.getAuditStatus(), view.getOrderStatus(),
                view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemOrderEntity>>() {

                    @Override
                    public void onSuccess(List<ItemOrderEntity> data, String msg) {
                        // The list is passed on unchanged, with no null or empty handling.
                        view.showItemOrders(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }

    @Override
    public void remindOrder(String orderId) {
        // On success the reminder's msg goes to showCancelResult, and the data string is not used.
        request.requestOrderRemind(view.getContext(), orderId, new ResultCallback<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                view.showCancelResult(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showOrderStatus(msg);
            }
        });
    }

    /**
     * position is not sent to the server. The callback keeps it and hands it back with msg to
     * showOrderResult, so the view gets the row index along with the result.
     */
    @Override
    public void cancelOrder(int position, String orderId) {
        request.requestOrderCancel(view.getContext(), orderId, new ResultCallback<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                view.showOrderResult(position, msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showOrderStatus(msg);
            }
        });
    }

    @Override
    public void confirmOrder(String orderId) {
        // On success msg goes to showConfirmResult; failures share showOrderStatus.
        request.requestOrderConfirm(view.getContext(), orderId, new ResultCallback<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                view.showConfirmResult(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showOrderStatus(msg);
            }
        });
    }
}
