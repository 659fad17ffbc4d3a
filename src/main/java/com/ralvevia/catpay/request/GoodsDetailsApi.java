/*
 * Fetches the details of one machine by id and forwards the result or the failure message to the
 * caller's callback.
 */
package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.bean.GoodsDetailsInfo;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.GoodsDetailsContract;

public class GoodsDetailsApi extends BaseRequest implements GoodsDetailsContract.GoodsDetailsModel {

    @Override
    public void requestGoodsDetails(String id, ResultCallback<GoodsDetailsInfo> callback) {
        // An empty or null id fails at once through the callback, and no service call is made.
        if (TextUtils.isEmpty(id)) {
            callback.onFailure("机具Id不能为空");
            return;
        }
        request(getService().getGoodsDetail(id), callback, new HttpObserver<GoodsDetailsInfo>(true) {

            @Override
            protected void onSuccess(GoodsDetailsInfo info, String data) {
                callback.onSuccess(info, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
