/*
 * Two searches over transfer-back codes for an agent: one by start code, and one by a start-to-end
 * code range. Both send the fixed "2" as the last service argument and pass the other strings
 * without checks. The list of strings or the error goes to the caller's callback through
 * BaseRequest.request with HttpObserver(true).
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.contract2.MerchantStringListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

public class SubListRequest extends BaseRequest implements MerchantStringListContract.MerchantStringListModel {
    @Override
    public void requestStringList(String agentId, String startCode, final ResultCallback<List<String>> callback) {
        // Argument order differs from AreaRequest.requestCodeRange: here "2" goes last, after
        // agentId and startCode.
        Observable observable = getService().searchTransferBackStartCode(agentId, startCode, "2");
        request(observable, callback, new HttpObserver<List<String>>(true) {
            @Override
            protected void onSuccess(List<String> o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void requestStringListByThree(String agentId, String startCode, String endCode, final ResultCallback<List<String>> callback) {
        // Same argument order as the method above, with endCode placed just before the fixed "2".
        Observable observable = getService().searchTransferBackEndCode(agentId, startCode, endCode, "2");
        request(observable, callback, new HttpObserver<List<String>>(true) {
            @Override
            protected void onSuccess(List<String> o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
