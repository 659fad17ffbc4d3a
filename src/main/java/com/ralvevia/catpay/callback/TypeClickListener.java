/*
 * Callback passing the clicked position together with that item's name and int code.
 */
package com.ralvevia.catpay.callback;

public interface TypeClickListener {
    void onClickCurrent(int position, String name, int code);
}
