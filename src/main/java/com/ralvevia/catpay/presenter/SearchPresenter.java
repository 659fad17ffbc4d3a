/*
 * Runs a code search in two stages through StringListRequest. The start stage sends the typed text
 * as the start code with an empty end code. The end stage sends the view's stored search code as
 * the start code and the typed text as the end code. Both stages share one callback that hands the
 * string list or the error to the view.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract.activity.NextSearchContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.StringListRequest;

import java.util.List;

/**
 * Finds a start code, or an end code after the given start code, among my transferable devices.
 */
public class SearchPresenter extends BasePresenter {

    private NextSearchContract.SearchContractView view;
    private StringListRequest model;

    public SearchPresenter(NextSearchContract.SearchContractView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new StringListRequest();
        return model;
    }

    public void searchStartDevices() {
        search(view.getInputText(), "");
    }

    public void searchEndDevices() {
        // The view's search code holds the start code picked in the first stage, so it has to be
        // set before this call.
        search(view.getSearchCode(), view.getInputText());
    }

    private void search(String startCode, String endCode) {
        model.requestRecordList(startCode, endCode, new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                view.showResults(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showSearchError(msg);
            }
        });
    }
}
