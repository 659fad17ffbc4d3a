package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.contract2.TotalMerchantDetailContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Merchant totals detail for a start and length. Both go to the service in the order received, and
 * results pass through unchanged.
 */
public class MerchantTotalRepository extends BaseRequest implements TotalMerchantDetailContract.Model {

    @Override
    public void requestTotalMerchantDetail(String start, String length, final ResultCallback<TotalMerchantEntity> callback) {
        request(getService().listSuperiorMerchants(start, length), callback, new HttpObserver<TotalMerchantEntity>() {
            @Override
            protected void onSuccess(TotalMerchantEntity totalMerchantEntity, String msg) {
                callback.onSuccess(totalMerchantEntity, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
