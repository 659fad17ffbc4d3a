/*
 * Fetches the details for one device code through DeviceRequest and hands the DeviceDetailEntity
 * to the view, or the failure message to showDeviceError. An empty code is stopped locally with a
 * toast before any request.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.DeviceDetailEntity;
import com.ralvevia.catpay.contract2.DeviceDetailContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.DeviceRequest;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

public class DeviceDetailPresenter extends BasePresenter implements DeviceDetailContract.DeviceDetailPresenter {

    private DeviceDetailContract.DeviceDetailView view;
    /**
     * Assigned only in createModel, which must run before loadDeviceDetail.
     */
    private DeviceRequest model;

    public DeviceDetailPresenter(DeviceDetailContract.DeviceDetailView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model=new DeviceRequest();
        return model;
    }

    @Override
    public void loadDeviceDetail() {
        String key=view.getDeviceCode();
        // StringUtils.isEmpty guards the request. An empty key returns early, so showDeviceError
        // is never reached for it.
        if(StringUtils.isEmpty(key)){
            ToastUtils.showToast("机器ID不能为空");
            return;
        }
        model.requestDeviceDetail(key, new ResultCallback<DeviceDetailEntity>() {
            @Override
            public void onSuccess(DeviceDetailEntity deviceDetailEntity, String s) {
                view.showDeviceDetail(deviceDetailEntity);
            }

            @Override
            public void onFailure(String msg) {
                view.showDeviceError(msg);
            }
        });
    }
}
