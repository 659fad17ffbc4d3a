/*
 * Declares a search view: two text getters supply the query, and callbacks receive results, errors
 * or toasts.
 */
package com.ralvevia.catpay.contract.activity;

import java.util.List;

public interface NextSearchContract {
    interface SearchContractView {
        void showResults(List<String> list);
        void showSearchError(String errMsg);
        void showToast(String msg);
        String getSearchCode();
        String getInputText();
    }
}
