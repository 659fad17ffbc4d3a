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
        void requestStringList(String agentId, String startCode, ResultCallback<List<String>> callback);
        /**
         * Adds endCode to the arguments requestStringList takes. All three are Strings, so the
         * compiler does not check their order.
         */
        void requestStringListByThree(String agentId, String startCode, String endCode, ResultCallback<List<String>> callback);
    }

    interface MerchantStringListPresenter {
        void loadStringList();
        void releaseStringList();
    }
}
