/*
 * Lists sub-agents for the signing screen through MachineUserRequest, either all of them or those
 * matching a phone keyword. Both calls take the same kind of view-bound callback from show(), so
 * the full list and a search result both land in showUserList.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.MachineUserEntity;
import com.ralvevia.catpay.common.contract.SignedUserContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.MachineUserRequest;

import java.util.List;

/**
 * Sub-agents to sign with: the full list or a search by phone.
 */
public class SignedUserPresenter extends BasePresenter {

    private SignedUserContract.SignedUserView view;
    private MachineUserRequest model;

    public SignedUserPresenter(SignedUserContract.SignedUserView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new MachineUserRequest();
        return model;
    }

    /**
     * A fresh callback is built per call. When a load and a search overlap, whichever response
     * arrives last calls showUserList last.
     */
    private ResultCallback<List<MachineUserEntity>> show() {
        return new ResultCallback<List<MachineUserEntity>>() {
            @Override
            public void onSuccess(List<MachineUserEntity> data, String msg) {
                view.showUserList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        };
    }

    public void loadUsers() {
        model.requestMachineUsers(show());
    }

    public void searchUser(String mobile) {
        // The keyword is passed as given, with no empty check here.
        model.requestMachineUsersByKeyword(mobile, show());
    }
}
