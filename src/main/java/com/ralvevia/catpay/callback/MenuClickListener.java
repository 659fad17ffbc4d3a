/*
 * Callback that receives the index of the menu item that was clicked.
 */
package com.ralvevia.catpay.callback;

public interface MenuClickListener {
    void onMenuClick(int position);
}
