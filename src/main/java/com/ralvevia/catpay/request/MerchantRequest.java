/*
 * Fetches one page of merchants from listDormantMerchants, with start and length passed as
 * strings. The TotalMerchantEntity or the error message is passed to the caller's callback through
 * BaseRequest.request.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.contract2.TotalMerchantSearchContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import io.reactivex.Observable;

/**
 * Total merchant search, one page of length rows from start.
 */
public class MerchantRequest extends BaseRequest implements TotalMerchantSearchContract.TotalMerchantSearchModel {


    @Override
    public void requestTotalMerchantSearch(String start, String length, final ResultCallback<TotalMerchantEntity> callback) {
        // Neither value is checked locally, so empty values reach the service.
        Observable observable = getService().listDormantMerchants(start, length);

        // The whole page arrives as one TotalMerchantEntity, not as a list.
        request(observable, callback, new HttpObserver<TotalMerchantEntity>() {
            @Override
            protected void onSuccess(TotalMerchantEntity o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
