/*
 * Defines the interfaces for a paged item-order list with a reject action. The view supplies
 * start, page size and audit status for the list request. Rejecting sends an order id and remark,
 * and the view can then update one row by position.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface ItemOrderContract2 {

    interface ItemOrderView {
        String getStart();
        int getPageSize();
        String getAuditStatus();
        void showRejectError(String message);
        void showItemOrderList(List<ItemOrderEntity> p);
        /**
         * Takes a numeric position plus text, unlike the String codes used elsewhere in this contract.
         */
        void showItemOrderStatus(int position, String info);
        void showItemOrderError(String info);
    }

    interface ItemOrderModel {
        /**
         * Length is a String here, while getPageSize returns an int.
         */
        void requestItemOrderList(String start, String length, String auditStatus, ResultCallback<List<ItemOrderEntity>> callback);
        void requestRejectOrder(String orderId, String remark, ResultCallback<String> callback);
    }

    interface ItemOrderPresenter {
        void loadItemOrder();
        /**
         * The position is not passed to requestRejectOrder. It only matches the int parameter of
         * showItemOrderStatus.
         */
        void rejectOrder(int position, String orderId, String remark);
    }

}
