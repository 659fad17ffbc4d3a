/*
 * Searches the user's devices by a keyword passed in, with the page start and size read from the
 * view. The matching codes go to showDevices and failures to showMessage. createModel must run
 * before searchDevices, since only it creates the DeviceSearchRequest.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract.activity.MyDevicesSearchContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.DeviceSearchRequest;

import java.util.List;

/**
 * Searches my devices by keyword; the page start and size come from the view.
 */
public class MyDevicesSearchPresenter extends BasePresenter implements MyDevicesSearchContract.IMyDevicesSearchPresenter {

    private MyDevicesSearchContract.IMyDevicesSearchView view;
    private DeviceSearchRequest model;

    public MyDevicesSearchPresenter(MyDevicesSearchContract.IMyDevicesSearchView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new DeviceSearchRequest();
        return model;
    }

    @Override
    public void searchDevices(String keyword) {
        // Unlike the paging values, the keyword is not read from the view, so the caller chooses
        // what to search each time.
        model.requestSearchDevices(keyword, view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                view.showDevices(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
