package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.constants.SpKeys;
import com.ralvevia.catpay.contract2.MachinesListContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.MachinesListApi;
import com.ralvevia.catpay.utils.SpUtils;

import java.util.List;

/**
 * Presenter for the machine list, backed by a MachinesListApi.
 */
public class MachinesListPresenter extends BasePresenter implements MachinesListContract.MachinesListPresenter {
    private MachinesListContract.MachinesListView view;
    private MachinesListApi model;

    public MachinesListPresenter(MachinesListContract.MachinesListView view) {
        this.view = view;
    }

    @Override
    public void loadMachinesList() {
        // The page size is turned into a String by appending "", so 20 becomes "20".
        String pageSize=view.getPageSize()+"";
        String start=view.getStart();
        // The first argument is the signed-in agent's organisation, as saved with the login info.
        // Only the start row and page size come from the view.
        model.requestMachinesList(SpUtils.getInstance().getString(SpKeys.ORG_CODE_KEY), start, pageSize, new ResultCallback<List<MachinesListInfo>>() {
            @Override
            public void onSuccess(List<MachinesListInfo> result, String s) {
                // The list is passed on without a validity check.
                view.showMachinesList(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showMachinesError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        // Must run before loadMachinesList, which uses model.
        model=new MachinesListApi();
        return model;
    }
}
