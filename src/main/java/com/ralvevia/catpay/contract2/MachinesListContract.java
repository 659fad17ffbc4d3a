package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface MachinesListContract {

    interface MachinesListView {
        String getStart();
        int getPageSize();
        void showMachinesList(List<MachinesListInfo> p);
        void showMachinesError(String message);
    }

    interface MachinesListModel {
        /**
         * orgCode comes first here, then start, then length. All are Strings, so passing them in the
         * wrong order still compiles.
         */
        void requestMachinesList(String orgCode, String start, String length, ResultCallback<List<MachinesListInfo>> callback);
    }

    interface MachinesListPresenter {
        void loadMachinesList();
    }
}
