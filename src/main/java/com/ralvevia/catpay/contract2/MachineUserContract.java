/*
 * Interfaces for listing MachineUserEntity items, either all of them or those filtered by a
 * keyword. Both model requests return the same list type through ResultCallback, so the single
 * showMachineUsers method can display the result of either one.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.MachineUserEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface MachineUserContract {
    /**
     * 暴露方法给View,
     * 网络请求回调
     */
    interface View2 {
        void showMachineUsers(List<MachineUserEntity> machineUserList);

        // 显示错误
        void showError(String errorMEssage);
    }

    interface Model {
        // 网络请求
        void requestMachineUsers(ResultCallback<List<MachineUserEntity>> machineUserListCallback);

        void requestMachineUsersByKeyword(String mKeyword, ResultCallback<List<MachineUserEntity>> machineUserListCallback);
    }


    interface Presenter {
        // 业务处理

        void loadMachineUsers();

        void searchMachineUsers(String mKeyword);

    }


}
