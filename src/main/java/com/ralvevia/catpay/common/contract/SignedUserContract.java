/*
 * View side of a user list, which shows either the users or an error message.
 */
package com.ralvevia.catpay.common.contract;

import com.ralvevia.catpay.bean.MachineUserEntity;
import java.util.List;

public interface SignedUserContract {
    interface SignedUserView {
        void showError(String msg);
        void showUserList(List<MachineUserEntity> data);
    }
}
