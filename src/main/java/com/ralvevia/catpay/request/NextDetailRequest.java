/*
 * Fetches the transfer-down detail for one id, which is passed without a check. A default-built
 * observer relays the detail entity or failure text to the caller's callback, which is also handed
 * to the inherited request method.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.NextDetailEntity;
import com.ralvevia.catpay.contract2.NextDetailContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class NextDetailRequest extends BaseRequest implements NextDetailContract.Model{

    @Override
    public void requestNextDetail(String id, final ResultCallback<NextDetailEntity> callback) {
        request(getService().getTransferDownDetail(id), callback, new HttpObserver<NextDetailEntity>() {
            @Override
            protected void onSuccess(NextDetailEntity data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
