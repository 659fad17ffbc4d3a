/*
 * Generic single-method callback that hands a result of type T to onResult.
 */
package com.ralvevia.catpay.contract;

public interface Callback<T> {
    void onResult(T data);
}
