package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.NotMerchantEntity;
import com.ralvevia.catpay.contract2.NotMerchantContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Loads the entity for a start and a length. Both values are passed on as strings, with no
 * check here.
 */
public class NotMerchantRequest extends BaseRequest implements NotMerchantContract.Model{

    @Override
    public void requestNotMerchant(String start, String length, final ResultCallback<NotMerchantEntity> callback) {
        request(getService().listNotActivatedMerchants(start, length), callback, new HttpObserver<NotMerchantEntity>() {
            @Override
            protected void onSuccess(NotMerchantEntity data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
