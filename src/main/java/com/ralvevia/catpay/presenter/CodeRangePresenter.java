/*
 * Drives a record-list screen backed by a StringListRequest. It reads inputs from the view, checks
 * some of them locally and shows a toast when one fails, then forwards them to the model and sends
 * results back to the view. There are three loads: a code-range lookup, a paged list, and a count
 * request built from agent and device codes. Each load uses the stored request, so createModel
 * must run first. All three send failure messages to showStatus.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.RecordListContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.StringListRequest;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;

public class CodeRangePresenter extends BasePresenter implements RecordListContract.Presenter {

    private RecordListContract.View2 view;
    private StringListRequest request;

    public CodeRangePresenter(RecordListContract.View2 view) {
        this.view = view;
    }

    /**
     * The start and end codes come from getStartCode and getEndCode, and each must pass
     * TextFormatter.isN58Device. The start code is checked first, so when both are bad only its
     * toast appears and no request is sent.
     */
    @Override
    public void loadRecordDetails() {
        String startCode = view.getStartCode();
        String endCode = view.getEndCode();
        if (!TextFormatter.isN58Device(startCode)) {
            ToastUtils.show("开始编号格式不对");
            return;
        }
        if (!TextFormatter.isN58Device(endCode)) {
            ToastUtils.show("结束编号格式不对");
            return;
        }
        // This is reached only after both codes pass, and the pair goes to requestRecordList in
        // start, end order.
        request.requestRecordList(startCode, endCode, new ResultCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> data, String msg) {
                view.showRecordDetails(data);
                // An empty or null result is still passed to showRecordDetails; in that case msg
                // is also shown through showNoDevicesFound.
                if (ObjectUtils.isEmpty(data)) {
                    view.showNoDevicesFound(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showStatus(msg);
            }
        });
    }

    @Override
    public void loadRecordList() {
        // The paging values pass unchecked. The start goes first and the int page size is sent as
        // text, so 20 becomes "20". This calls requestRecordDetails and fills the list through
        // showRecordList.
        request.requestRecordDetails(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> data, String msg) {
                view.showRecordList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showStatus(msg);
            }
        });
    }

    @Override
    public void loadRecordCount() {
        // The agent is checked before the device codes, so when both are empty only the first
        // toast shows and nothing is sent.
        String agentId = view.getAgentId();
        if (StringUtils.isEmpty(agentId)) {
            ToastUtils.show("请选择下拨人");
            return;
        }
        String deviceCodes = view.getDeviceCodes();
        if (StringUtils.isEmpty(deviceCodes)) {
            ToastUtils.show("请选择下拨机具");
            return;
        }
        request.requestRecordCount(agentId, deviceCodes, new ResultCallback<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                // On success only msg is shown, through showTransferDone, and the data string is
                // not used.
                view.showTransferDone(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showStatus(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        request = new StringListRequest();
        return request;
    }
}
