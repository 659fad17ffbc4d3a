package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.contract2.TotalMerchantContract2;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Merchant totals by start and length. These are the same arguments as MerchantTotalRepository, but
 * this calls listAllMerchants instead of the detail call.
 */
public class MerchantRepository extends BaseRequest implements TotalMerchantContract2.TotalMerchantModel {

    @Override
    public void requestTotalMerchant(String start, String length, final ResultCallback<TotalMerchantEntity> callback) {
        request(getService().listAllMerchants(start, length), callback, new HttpObserver<TotalMerchantEntity>() {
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
