package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.contract2.ItemOrderContract2;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.OrderRequest;

import java.util.List;

/**
 * Presenter for the order shipping list and order status changes, backed by an OrderRequest.
 */
public class OrderShipPresenter extends BasePresenter implements ItemOrderContract2.ItemOrderPresenter {

    private ItemOrderContract2.ItemOrderView view;
    private  OrderRequest model;

    @Override
    public BaseRequest createModel() {
        // Must run before loadItemOrder or rejectOrder, since both use model.
        model=new OrderRequest();
        return model;
    }

    public OrderShipPresenter(ItemOrderContract2.ItemOrderView view) {
        this.view = view;
    }

    @Override
    public void loadItemOrder() {
        // The arguments go in this order: start, page size as a String, then audit status. A count of 10 is sent
        // as "10".
        model.requestItemOrderList(view.getStart(),
                view.getPageSize()+"", view.getAuditStatus(),
                new ResultCallback<List<ItemOrderEntity>>() {
                    @Override
                    public void onSuccess(List<ItemOrderEntity> result, String s) {
                        view.showItemOrderList(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showItemOrderError(msg);
                    }
                });
    }

    @Override
    public void rejectOrder(int position, String orderId, String remark) {
        // The position is not sent to the server. It is only handed back so the view can update
        // that row with the server message.
        model.requestRejectOrder(orderId, remark, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                view.showItemOrderStatus(position,s);
            }

            @Override
            public void onFailure(String msg) {
                // Failures are passed to showRejectError rather than to the list's error view.
                view.showRejectError(msg);
            }
        });
    }
}
