/*
 * Declares the view, model and presenter for an address list searched by the view's keyword. The
 * model returns AddressInfo items for the list, and saving or deleting an address reports a
 * String. Results for a single row go back to the view by its int position.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface AddressListContract<T> {
    interface View2 {

        String getKeyword();

        void showAddressList(List<AddressInfo> itemOrderList);

        void showDefaultAddress(int position);

        void showPosition(int position);

        void showAddressAction(int position, String action);

        void showError(String errorMsg);
    }

    interface Model {

        void requestAddressList(String keyword, ResultCallback<List<AddressInfo>> callback);

        void saveAddress(AddressInfo addressInfo, ResultCallback<String> callback);

        void deleteAddress(String addressId, ResultCallback<String> callback);


    }


    interface Presenter {

        void loadAddressList();

        /**
         * Pairs an address id with its row position, since the view's row-level show methods take
         * that int position.
         */
        void updateAddressItem(String addressId, int position);

    }
}
