/*
 * Defines the view, model and presenter interfaces for an address form. The view exposes each
 * address field and an assembled AddressInfo. The model saves or updates an AddressInfo and
 * reports back through a ResultCallback of String.
 */
package com.ralvevia.catpay.contract2;

import android.content.Context;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.http.ResultCallback;

public interface AddressContract2 {
    interface AddressView {
        String getAddressProvince();
        /**
         * setAddressProvince is the only setter. Every other address field is only read through
         * this view.
         */
        void setAddressProvince(String info);
        String getAddressCity();
        String getAddressDistrict();
        String getAddressStreet();
        Context getAddressContext();
        String getAddressDetail();
        String getAddressPostcode();
        String getAddressPhone();
        AddressInfo getAddressInfo();
        String getAddressName();
        void showAddressError(String info);
    }

    interface AddressModel {
        /**
         * Saving and updating take the same AddressInfo and callback types, and differ only in the
         * request they make.
         */
        void requestAddressSave(AddressInfo info, ResultCallback<String> callback);
        void requestAddressUpdate(AddressInfo info, ResultCallback<String> callback);
    }

    interface AddressPresenter {
        void loadAddress();
        void releaseAddress();
    }
}
