package com.ralvevia.catpay.http;

/**
 * 返回结果的回调接口
 */
public interface ResultCallback<T> {
    /**
     * 成功回调方法
     *
     * @param data 返回的数据
     * @param msg  提示信息
     */
    void onSuccess(T data, String msg);

    /**
     * 失败回调
     *
     * @param msg 失败提示信息
     */
    void onFailure(String msg);
}
