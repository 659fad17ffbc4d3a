package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.contract2.TotalMerchantContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Fetches the active merchants from a start row for a length. Data and error text reach the caller only
 * through the given callback.
 */
public class TotalMerchantRequest extends BaseRequest implements TotalMerchantContract.Requester{

    @Override
    public void requestTotalMerchant(String start, String length, final ResultCallback<TotalMerchantEntity> callback) {
        // The callback goes to request itself and is also called by the observer, which passes
        // results through unchanged.
        request(getService().listActiveMerchants(start, length), callback, new HttpObserver<TotalMerchantEntity>() {
            @Override
            protected void onSuccess(TotalMerchantEntity data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
