/*
 * Requests a page of mall machines for an organization code and passes the list or the failure
 * message straight to the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.MachinesListContract;

import java.util.List;

public class MachinesListApi extends BaseRequest implements MachinesListContract.MachinesListModel {

    @Override
    public void requestMachinesList(String orgCode, String start, String length, ResultCallback<List<MachinesListInfo>> callback) {
        // orgCode, start and length go to listMall in that order as strings, with no check here.
        request(getService().listMall(orgCode, start, length), callback, new HttpObserver<List<MachinesListInfo>>() {

            @Override
            protected void onSuccess(List<MachinesListInfo> infoList, String data) {
                callback.onSuccess(infoList, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
