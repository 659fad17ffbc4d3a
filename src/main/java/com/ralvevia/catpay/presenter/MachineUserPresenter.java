/*
 * Lists machine users through a MachineUserRequest, either in full or filtered by a keyword, and
 * shows both results through the same showMachineUsers. createModel stores the request that both
 * loads use, so it must run first. Failures from either call go to showError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.MachineUserEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.MachineUserContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.MachineUserRequest;

import java.util.List;

public class MachineUserPresenter extends BasePresenter implements MachineUserContract.Presenter {

    private MachineUserContract.View2 view;
    private MachineUserRequest request;

    public MachineUserPresenter(MachineUserContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadMachineUsers() {
        request.requestMachineUsers(new ResultCallback<List<MachineUserEntity>>() {

            @Override
            public void onSuccess(List<MachineUserEntity> data, String msg) {
                view.showMachineUsers(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void searchMachineUsers(String keyWords) {
        // No empty check is made on the keyword here, so what happens with an empty keyword
        // depends on requestMachineUsersByKeyword.
        request.requestMachineUsersByKeyword(keyWords, new ResultCallback<List<MachineUserEntity>>() {

            @Override
            public void onSuccess(List<MachineUserEntity> data, String msg) {
                view.showMachineUsers(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        request = new MachineUserRequest();
        return request;
    }
}
