package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ProfitEntity;
import com.ralvevia.catpay.contract2.ProfitContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Loads profit data for a page and a start time. pageNum comes first, matching the order of the
 * service's parameters.
 */
public class ProfitRequest extends BaseRequest implements ProfitContract.Model{

    @Override
    public void requestProfit(String pageNum, String startTime, final ResultCallback<ProfitEntity> callback) {
        request(getService().getMyProfit(startTime, pageNum), callback, new HttpObserver<ProfitEntity>(true) {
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
