/*
 * Interfaces for an order list that is paged and filtered, plus three actions on a single order:
 * confirm, remind and cancel. Every model call takes an Android Context, which the view exposes
 * through getContext(). Audit and order status strings filter the list, and start and length page
 * it. Each of the three actions reports a String result.
 */
package com.ralvevia.catpay.contract2;

import android.content.Context;

import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface ItemOrderContract {
    interface View2 {
        Context getContext();

        String getStart();

        String getAuditStatus();

        String getOrderStatus();

        int getPageSize();

        void showConfirmResult(String message);

        void showOrderStatus(String statusName);

        void showItemOrders(List<ItemOrderEntity> itemOrderList);

        void showOrderResult(int position, String action);

        void showCancelResult(String message);

        void showError(String errorMsg);
    }

    /**
     * requestItemOrders takes its arguments as context, auditStatus, orderStatus, start, length,
     * which is not the order the view's getters are declared in.
     */
    interface Model {
        /**
         * length is a String while getPageSize() returns an int.
         */
        void requestItemOrders(Context context, String auditStatus, String orderStatus, String start, String length, ResultCallback<List<ItemOrderEntity>> callback);

        void requestOrderConfirm(Context context, String orderId, ResultCallback<String> callback);

        void requestOrderRemind(Context context, String orderId, ResultCallback<String> callback);

        void requestOrderCancel(Context context, String orderId, ResultCallback<String> callback);

    }


    interface Presenter {
        void loadItemOrders();

        void confirmOrder(String orderId);

        /**
         * Of the three actions, only cancelOrder takes a row position, which matches
         * showOrderResult(int, String).
         */
        void cancelOrder(int position, String orderId);

        void remindOrder(String orderId);

    }
}
