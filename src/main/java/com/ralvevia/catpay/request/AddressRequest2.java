/*
 * Checks an address form on the device, then either saves a new address or updates an existing one
 * through BaseRequest. Each method reads fields from AddressInfo and stops at the first empty
 * required field, calling callback.onFailure and returning. Otherwise it turns the info into a
 * parameter map and passes the service Observable to request(). That observer forwards success and
 * failure unchanged to the caller's callback.
 */
package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.contract2.AddressContract2;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.RequestParams;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class AddressRequest2 extends BaseRequest implements AddressContract2.AddressModel {

    @Override
    public void requestAddressSave(AddressInfo addressInfo, final ResultCallback<String> callback) {
        String consignee = addressInfo.getConsignee();
        String userId = addressInfo.getUserId();
        String phone = addressInfo.getPhone();
        String province = addressInfo.getProvince();
        String city = addressInfo.getCity();
        String area = addressInfo.getArea();
        String address = addressInfo.getAddress();
        // The checks run in a fixed order and only the first failing one is reported. userId comes
        // first, so a logged-out user sees the login prompt even when every other field is blank.
        if (TextUtils.isEmpty(userId)) {
            callback.onFailure("请先登录账号");
            return;
        }
        if (TextUtils.isEmpty(consignee)) {
            callback.onFailure("收货人不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onFailure("联系方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            callback.onFailure("所属区域不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            callback.onFailure("详细地址不能为空");
            return;
        }
        // This runs only after phone is known to be non-empty, and it checks nothing but the
        // character count. For example, "13800138000" (11 characters) passes and "1380013800" (10)
        // fails.
        if(11 != phone.length()){
            callback.onFailure("请输入正确的手机号码");
            return;
        }
        Map<String,String> map= RequestParams.addressToParams(addressInfo);

        Observable observable = getService().saveAddress(map);

        request(observable, callback, new HttpObserver<String>(true) {
            @Override
            protected void onSuccess(String o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void requestAddressUpdate(AddressInfo addressInfo, final ResultCallback<String> callback) {
        // Unlike requestAddressSave, userId is neither read nor checked here, so the first check
        // is on consignee.
        String consignee = addressInfo.getConsignee();
        String phone = addressInfo.getPhone();
        String province = addressInfo.getProvince();
        String address = addressInfo.getAddress();
        if (TextUtils.isEmpty(consignee)) {
            callback.onFailure("收货人不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onFailure("联系方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            callback.onFailure("所属区域不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            callback.onFailure("详细地址不能为空");
            return;
        }
        if(11 != phone.length()){
            callback.onFailure("请输入正确的手机号码");
            return;
        }
        // Uses addressWithIdToParams instead of addressToParams, and sends the map to
        // modifyAddress instead of saveAddress.
        Map<String,String> map= RequestParams.addressWithIdToParams(addressInfo);

        Observable observable = getService().modifyAddress(map);

        request(observable, callback, new HttpObserver<String>(true) {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onSuccess(String str, String message) {
                callback.onSuccess(str, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
