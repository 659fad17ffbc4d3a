/*
 * Groups the view, model and presenter interfaces for loading an AddressInfo and submitting an
 * OrderCommitInfo. The view supplies the address fields and the order info through getters. The
 * model replies through ResultCallback, with an AddressInfo for requestAddress and an Integer for
 * submitOrder. The view shows the address or an error message.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.bean.OrderCommitInfo;
import com.ralvevia.catpay.http.ResultCallback;

public interface AddressContract {

    interface View2 {
        String getAddressId();

        String getName();

        void showPhone(String userName);

        String getCity();

        String getDetail();

        String getPostcode();

        OrderCommitInfo getOrderInfo();

        void showAddress(AddressInfo addressInfo);

        void showError(String errorMsg);
    }

    interface Model {
        void requestAddress(ResultCallback<AddressInfo> callback);

        void submitOrder(OrderCommitInfo orderCommitInfo, ResultCallback<Integer> callback);
    }


    interface Presenter {

        void loadAddress();

        void submitAddress();

    }
}
