/*
 * Interfaces for a keyword search that returns plain strings. The view gives the keyword, the
 * model returns a List of String through ResultCallback, and the view shows the list or an error
 * message.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface StringListContract {
    /**
     * 暴露方法给View,
     * 网络请求回调
     */
    interface View2 {
        String getKeyword();

        void showStringList(List<String> stringList);

        void showError(String errorMEssage);
    }

    interface Model {
        void requestStringList(String keyword, ResultCallback<List<String>> callback);

    }


    interface Presenter {
        // 业务处理
        void loadStringList();
    }


}
