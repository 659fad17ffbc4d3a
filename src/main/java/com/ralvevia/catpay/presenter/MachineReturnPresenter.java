package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.ChannelListContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.OrderListRequest;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;

public class MachineReturnPresenter extends BasePresenter implements ChannelListContract.Presenter {

    private ChannelListContract.View2 view;
    private OrderListRequest request;

    public MachineReturnPresenter(ChannelListContract.View2 view) {
        this.view = view;
    }

    /**
     * The checks run in the order start code, caller, end code, and the first empty one shows a
     * toast and stops. The values are read through getStartCode for the start code, getAgentId for
     * the caller and getEndCode for the end code.
     */
    @Override
    public void searchCodeRange() {
        String startCode = view.getStartCode();
        if (StringUtils.isEmpty(startCode)) {
            ToastUtils.show("请输入开始机具编码");
            return;
        }
        String caller = view.getAgentId();
        if (StringUtils.isEmpty(caller)) {
            ToastUtils.show("请选择回拨人");
            return;
        }
        String endCode = view.getEndCode();
        if (StringUtils.isEmpty(endCode)) {
            ToastUtils.show("请输入结束机具编码");
            return;
        }
        // The service takes the caller first and then the start and end codes, which is not the
        // order they are checked in.
        request.requestCodeRange(caller, startCode, endCode, new ResultCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> data, String msg) {
                view.showChannelDetails(data);
                LogUtils.log(msg);
                // An empty or null result still updates the list; msg is then also shown through
                // showEmptyResult.
                if (ObjectUtils.isEmpty(data)) {
                    view.showEmptyResult(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures are logged first and then shown through showLoadError.
                LogUtils.log(msg);
                view.showLoadError(msg);
            }
        });
    }

    /**
     * Caller, machine and return reason must all be non-empty, and they are checked in that order.
     * The result goes to onReturnSubmitted on success and to showSubmitError on failure.
     */
    @Override
    public void submitReturn() {
        String caller = view.getAgentId();
        if (StringUtils.isEmpty(caller)) {
            ToastUtils.show("请选择回拨人");
            return;
        }

        String machine = view.getDeviceCodes();
        if (StringUtils.isEmpty(machine)) {
            ToastUtils.show("请选择回拨机具");
            return;
        }

        String returnReason = view.getReason();
        if (StringUtils.isEmpty(returnReason)) {
            ToastUtils.show("回拨原因不能为空");
            return;
        }

        request.requestReturn(caller, machine, returnReason, new ResultCallback<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                view.onReturnSubmitted(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showSubmitError(msg);
            }
        });
    }

    /**
     * Only the caller is required. The page size and getStart are passed on without checks.
     */
    @Override
    public void loadDevices() {
        String caller = view.getAgentId();
        if (StringUtils.isEmpty(caller)) {
            ToastUtils.show("请选择回拨人");
            return;
        }
        request.requestChannelList(caller, String.valueOf(view.getPageSize()), view.getStart(), new ResultCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> data, String msg) {
                view.showChannelList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showLoadError(msg);
            }
        });
    }

    /**
     * Sets the request used by all three load methods; it must run before any of them.
     */
    @Override
    public BaseRequest createModel() {
        request = new OrderListRequest();
        return request;
    }
}
