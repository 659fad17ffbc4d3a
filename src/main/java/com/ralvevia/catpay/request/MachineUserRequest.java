/*
 * Lists the agents that devices can be transferred down to, either all of them or those matching a
 * keyword. Both calls use an observer built with true and relay results and failure text to the
 * caller's callback unchanged.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.MachineUserEntity;
import com.ralvevia.catpay.contract2.MachineUserContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class MachineUserRequest extends BaseRequest implements MachineUserContract.Model{

    @Override
    public void requestMachineUsers(final ResultCallback<List<MachineUserEntity>> callback) {
        request(getService().listTransferDownAgents(), callback, new HttpObserver<List<MachineUserEntity>>(true) {
            @Override
            protected void onSuccess(List<MachineUserEntity> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestMachineUsersByKeyword(String keyword, final ResultCallback<List<MachineUserEntity>> callback) {
        // The keyword is passed to the search call as given, with no empty check, and the result
        // has the same type as the full list.
        request(getService().searchTransferDownAgent(keyword), callback, new HttpObserver<List<MachineUserEntity>>(true) {
            @Override
            protected void onSuccess(List<MachineUserEntity> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
