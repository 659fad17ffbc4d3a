/*
 * Flattens bean objects into string maps of form fields for the @FieldMap endpoints. Each method
 * reads getters into a new HashMap under the key names the server expects.
 */
package com.ralvevia.catpay.http;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.bean.OrderCommitInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数
 */

public class RequestParams {


    //组装地址信息
    public static Map<String, String> addressToParams(AddressInfo addressInfo) {
        // Every getter must return non-null. Retrofit's @FieldMap throws on a null value when the
        // call is made, so an address with a blank field would fail in saveAddress rather than be
        // sent.
        Map<String, String> params = new HashMap<>();
        params.put("userId", addressInfo.getUserId());
        params.put("consignee", addressInfo.getConsignee());
        params.put("province", addressInfo.getProvince());
        params.put("city", addressInfo.getCity());
        params.put("area", addressInfo.getArea());
        params.put("address", addressInfo.getAddress());
        params.put("phone", addressInfo.getPhone());
        params.put("defaultStatus", addressInfo.getDefaultStatus());
        return params;
    }

    //组装地址信息（含id）
    public static Map<String, String> addressWithIdToParams(AddressInfo addressInfo) {
        // Holds the same eight keys as addressToParams plus id. When a field is added to one
        // method, add it to the other as well.
        Map<String, String> params = new HashMap<>();
        params.put("id", addressInfo.getId());
        params.put("userId", addressInfo.getUserId());
        params.put("consignee", addressInfo.getConsignee());
        params.put("province", addressInfo.getProvince());
        params.put("city", addressInfo.getCity());
        params.put("area", addressInfo.getArea());
        params.put("address", addressInfo.getAddress());
        params.put("phone", addressInfo.getPhone());
        params.put("defaultStatus", addressInfo.getDefaultStatus());
        return params;
    }

    //提交订单
    public static Map<String, String> orderCommitToParams(OrderCommitInfo commitInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("consignee", commitInfo.getConsignee());
        params.put("address", commitInfo.getAddress());
        params.put("phone", commitInfo.getPhone());
        // The wire key is remark, but it is read from getOrderRemark, so the key name differs from
        // the bean's property name.
        params.put("remark", commitInfo.getOrderRemark());
        params.put("deviceId", commitInfo.getDeviceId());
        params.put("deviceQuantity", commitInfo.getDeviceQuantity());
        return params;
    }

    //提交银行卡信息
    public static Map<String, String> cardToParams(CardListInfo cardListInfo) {
        // The map has no card id key, only the owner's userId and the card details.
        Map<String, String> params = new HashMap<>();
        params.put("userId", cardListInfo.getUserId());
        params.put("bankName", cardListInfo.getBankName());
        params.put("cardNo", cardListInfo.getCardNo());
        params.put("realName", cardListInfo.getRealName());
        params.put("bankPhone", cardListInfo.getBankPhone());
        params.put("bankProvince", cardListInfo.getBankProvince());
        params.put("bankCity", cardListInfo.getBankCity());
        params.put("defaultStatus", cardListInfo.getDefaultStatus());
        return params;
    }
}
