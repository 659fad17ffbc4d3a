package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface MerchantStringListContract {
    interface MerchantStringListView {
        String getStringListKey();
        String getStringListValue();
        void setStringListValue(String info);
        void showStringList(List<String> p);
        void showStringListError(String info);
        String getStringListExtra();
    }

    interface MerchantStringListModel {
        void requestStringList(String info, String page, ResultCallback<List<String>> callback);
        /**
         * Adds a code argument to the ones requestStringList takes. All three are Strings, so the
         * compiler does not check their order.
         */
        void requestStringListByThree(String info, String page, String code, ResultCallback<List<String>> callback);
    }

    interface MerchantStringListPresenter {
        void loadStringList();
        void releaseStringList();
    }
}
