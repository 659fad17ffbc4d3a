package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ProfitEntity;
import com.ralvevia.catpay.contract2.ProfitContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Loads profit data for a month and an isForce flag. month comes first here, while the service
 * takes isForce first.
 */
public class ProfitRequest extends BaseRequest implements ProfitContract.Model{

    @Override
    public void requestProfit(String month, String isForce, final ResultCallback<ProfitEntity> callback) {
        request(getService().getMyProfit(isForce, month), callback, new HttpObserver<ProfitEntity>(true) {
            @Override
            protected void onSuccess(ProfitEntity data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
