package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemNoticeEntity;
import com.ralvevia.catpay.contract2.ItemNoticeContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Loads notices for a length and a start.
 */
public class ItemNoticeRequest extends BaseRequest implements ItemNoticeContract.Model{

    @Override
    public void requestItemNotices(String length, String start, final ResultCallback<List<ItemNoticeEntity>> callback) {
        // The service takes start before length, the reverse of this method's parameter order.
        request(getService().listNoticeMessages(start, length), callback, new HttpObserver<List<ItemNoticeEntity>>() {
            @Override
            protected void onSuccess(List<ItemNoticeEntity> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
