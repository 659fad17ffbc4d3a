/*
 * Lets the user pick an agent, page through that agent's devices, tick some or all of them, set a
 * start and end code by scanning or searching, and submit the return with a reason. As the
 * ChannelListContract.View2, the activity starts loads, range searches and submits on
 * MachineReturnPresenter. It exposes the current agent, page start, codes, selected devices and
 * reason through getters, and results come back through the show and on callbacks. The devices
 * list is shared by the adapter, the select-all logic and getDeviceCodes, so each change to it is
 * followed by an adapter notify. Choosing an agent resets the list, the select-all icon and pageNo
 * to 1 before the first load.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.contract2.ChannelListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MachineReturnPresenter;
import com.ralvevia.catpay.ui.adapter.MachinesDeviceAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ReasonDialog;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class MachinesReturnActivity extends BaseActivity implements ChannelListContract.View2 {
    /**
     * Request codes that tell onActivityResult which screen answered: the two scanner launches,
     * the user picker, and the two device searches declared below as 4 and 5. All five values must
     * stay distinct.
     */
    private static final int REQUEST_CODE_SCAN_START = 1;

    private static final int REQUEST_CODE_SCAN_END = 2;
    private static final int REQUEST_CODE_SELECT_USER = 3;
    /**
     * Set only from the user picker's result, so it stays empty until an agent is chosen, and the
     * start and end device searches refuse to open until then.
     */
    private String agentId;

    @BindView(R.id.bar_title) TextView tvTitle;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_start) TextView tvStart;
    @BindView(R.id.tv_end) TextView tvEnd;
    @BindView(R.id.click_user)
    RelativeLayout clickUser;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Backing list handed to deviceAdapter: showChannelList appends rows, showChannelDetails
     * replaces them, and a user change clears them. Each entity's selector flag marks it as
     * ticked.
     */
    private List<ItemDeviceEntity> devices;
    private MachinesDeviceAdapter deviceAdapter;
    /**
     * Sent as a string through getStart. Choosing a user sets it to 1, and each load-more adds
     * getPageSize() (10), so it runs 1, 11, 21.
     */
    private int pageNo;
    private MachineReturnPresenter presenter;
    private static final int REQUEST_CODE_DEVICES_START = 4;
    private static final int REQUEST_CODE_DEVICES_END = 5;
    /**
     * Holds either a preset picked in ReasonDialog or text typed into ReasonMessageDialog, and
     * getReason returns it.
     */
    private String reason;

    @Override
    public BasePresenter createPresenter() {
        // Kept in a field because every action on this screen calls the presenter directly.
        presenter = new MachineReturnPresenter(this);
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBar(this);
        tvTitle.setText("机具回拨");
    }

    @Override
    protected void initData() {
        devices = new ArrayList<>();
        deviceAdapter = new MachinesDeviceAdapter(devices);
        rvData.setAdapter(deviceAdapter);
        // Inflated without a parent; the adapter shows it while devices is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        deviceAdapter.setEmptyView(view);


        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        //点击事件
        deviceAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Flips the tapped row's tick and redraws only that row, then recounts so the
            // select-all icon and the counter match the list.
            ItemDeviceEntity entity = devices.get(position);
            entity.setSelector(!entity.isSelector());
            devices.set(position, entity);
            adapter.notifyItemChanged(position);

            updateSelectionState();
        });

        //刷新加载
        refreshLayout.setOnLoadMoreListener(layout -> refreshDevices(layout));
    }

    private void refreshDevices(@NonNull RefreshLayout layout) {
        // Advances before loading, so from 1 the next request asks for start 11.
        pageNo += getPageSize();
        presenter.loadDevices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machies_return;
    }

    @OnClick({R.id.back, R.id.click_user, R.id.ib_message, R.id.img_all, R.id.img_start, R.id.img_end, R.id.tv_ok, R.id.tv_search, R.id.tv_start, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.click_user:
                ActivityUtils.startForResult(MachinesReturnActivity.this, SelectUserActivity.class, REQUEST_CODE_SELECT_USER);
                break;
            case R.id.ib_message:
                ActivityUtils.start(this, MachinesReturnRecordActivity.class);
                break;

            case R.id.img_all:
                selectOrDeselectAll(view);
                break;

            case R.id.img_start:
                // Both permissions are requested together, and the scanner opens only when
                // RxPermissions emits true; on a refusal nothing happens.
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> onStartCameraPermission(granted));
                break;

            case R.id.img_end:
                // Same flow as the start scan, but it uses REQUEST_CODE_SCAN_END, so the result
                // fills tvEnd.
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> onEndCameraPermission(granted));
                break;

            case R.id.tv_ok:
                // The listener gets position -1 for a hand-written reason and any other value for
                // a preset; onReasonSelected branches on this.
                new ReasonDialog(this).setReasonListener((reason, position) -> onReasonSelected(reason, position)).show();
                break;

            case R.id.tv_search:
                presenter.searchCodeRange();
                break;
            case R.id.tv_start:
                // The device search needs an agent, so without one a toast is shown and no screen
                // opens.
                if (StringUtils.isEmpty(agentId)) {
                    ToastUtils.showShort("请选择回拨联系人");
                    return;
                }
                Bundle args1 = new Bundle();
                args1.putString("agentId", agentId);
                ActivityUtils.startForResult(this, DevicesSearchActivity.class, args1, REQUEST_CODE_DEVICES_START);
                break;

            case R.id.tv_end:
                if (StringUtils.isEmpty(agentId)) {
                    ToastUtils.showShort("请选择回拨联系人");
                    return;
                }
                // The end search also sends the start code as keyCode, so the start code must be
                // set first; with tvStart empty a toast is shown and nothing launches.
                String keycode = tvStart.getText().toString();
                if (StringUtils.isEmpty(keycode)) {
                    ToastUtils.showShort("请选择输入开始机具编号");
                    return;
                }

                Bundle args = new Bundle();
                args.putString("agentId", agentId);
                args.putString("keyCode", keycode);
                ActivityUtils.startForResult(this, DevicesSearchActivity.class, args, REQUEST_CODE_DEVICES_END);
                break;
        }
    }

    /**
     * 回拨原因选择
     */
    private void onReasonSelected(String status, int position) {
        // Either way, reason is stored before submitReturn runs, because getReason returns it.
        if (position == -1) {//手动填写原因
            // The return is submitted only once this dialog's listener delivers a message.
            new ReasonMessageDialog(this, "回拨机具", "请如实填写您回拨机具的理由。")
                    .setMessageListener(message -> submitReason(message))
                    .show();
        } else {
            this.reason = status;
            presenter.submitReturn();
        }
    }

    private void submitReason(String message) {
        this.reason = message;
        presenter.submitReturn();
    }

    /**
     * Declared to throw Exception so it fits as the subscribe consumer; it runs on each emission
     * of the permission request.
     */
    private void onStartCameraPermission(Boolean granted) throws Exception {
        if (granted) {
            startActivityForResult(new Intent(this, CaptureActivity.class),
                    REQUEST_CODE_SCAN_START);
        }
    }

    private void onEndCameraPermission(Boolean granted) throws Exception {
        if (granted) {
            startActivityForResult(new Intent(this, CaptureActivity.class),
                    REQUEST_CODE_SCAN_END);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results with no intent, are ignored, so the fields keep their
        // earlier values.
        if (resultCode == RESULT_OK && ObjectUtils.isNotNull(data)) {
            // codedContent is read for every request code but used only by the two scan cases.
            String content = data.getStringExtra("codedContent");
            switch (requestCode) {
                case REQUEST_CODE_SCAN_START:
                    // A scan is kept only if TextFormatter.isN58Device accepts it; otherwise
                    // tvStart keeps its old text and a toast is shown.
                    boolean start = TextFormatter.isN58Device(content);
                    if (start) {
                        tvStart.setText(content);
                    } else {
                        ToastUtils.showShort("无法识别");
                    }
                    break;

                case REQUEST_CODE_SCAN_END:
                    boolean end = TextFormatter.isN58Device(content);
                    if (end) {
                        tvEnd.setText(content);
                    } else {
                        ToastUtils.showShort("无法识别");
                    }
                    break;
                case REQUEST_CODE_SELECT_USER:
                    // Switching agent resets all state tied to the old one: the select-all icon is
                    // unset, the list is emptied, and pageNo goes back to 1 so the first load asks
                    // for start 1.
                    agentId = data.getStringExtra("agentId");
                    String name = data.getStringExtra("keyName");
                    tvName.setText(name);
                    imgAll.setImageResource(R.drawable.icon_machies_default);
                    imgAll.setSelected(false);
                    devices.clear();
                    pageNo = 1;
                    deviceAdapter.notifyDataSetChanged();
                    presenter.loadDevices();
                    break;
                case REQUEST_CODE_DEVICES_START:
                    // Device searches return keyContent, which is written straight into the field
                    // without the scan check.
                    tvStart.setText(data.getStringExtra("keyContent"));
                    break;

                case REQUEST_CODE_DEVICES_END:
                    tvEnd.setText(data.getStringExtra("keyContent"));
                    break;
            }
        }
    }

    @Override
    public void showLoadError(String message) {
        // Logs the message and ends the load-more spinner as failed; the refresh layout is checked
        // for null before use.
        LogUtils.print(message);
        if (ObjectUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public String getAgentId() {
        return agentId;
    }

    @Override
    public String getStartCode() {
        return tvStart.getText().toString();
    }

    @Override
    public String getEndCode() {
        return tvEnd.getText().toString();
    }

    @Override
    public String getDeviceCodes() {
        // Built from devices at call time, so it reflects the ticks as they are when the presenter
        // asks.
        return TextFormatter.joinSelectedNames(devices);
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void showEmptyResult(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Only this callback closes the screen; showEmptyResult and showSubmitError only show a toast.
     */
    @Override
    public void onReturnSubmitted(String message) {
        ToastUtils.showShort(message);
        finish();
    }

    @Override
    public void showSubmitError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void showChannelList(List<String> channels) {
        // Appends the page instead of replacing the list, and ends load-more. A non-empty page
        // adds unticked rows, so the select-all icon is reset; an empty page leaves the icon as it
        // was.
        refreshLayout.finishLoadMore();
        devices.addAll(TextFormatter.toDeviceEntities(channels));
        deviceAdapter.notifyDataSetChanged();
        if (!channels.isEmpty()) {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
    }

    @Override
    public void showChannelDetails(List<String> details) {
        // Replaces the whole list, unlike showChannelList, and always resets the select-all icon.
        devices.clear();
        devices.addAll(TextFormatter.toDeviceEntities(details));
        deviceAdapter.notifyDataSetChanged();
        imgAll.setImageResource(R.drawable.icon_machies_default);
        imgAll.setSelected(false);
    }

    @Override
    public String getStart() {
        // Example: after choosing a user and two load-mores this returns "21".
        return String.valueOf(pageNo);
    }

    /**
     * 取消全选
     */
    private void deselectAll() {
        // Clears the tick on every row and sets the counter to 0; selectOrDeselectAll resets the
        // icon itself before calling this.
        for (int i = 0; i < devices.size(); i++) {
            ItemDeviceEntity entity = devices.get(i);
            entity.setSelector(false);
            devices.set(i, entity);
        }
        deviceAdapter.notifyDataSetChanged();
        tvSize.setText("0");
        tvSelect.setText("全选：");
    }

    private void selectOrDeselectAll(View view) {
        // The clicked view is imgAll, so its selected flag tells whether everything is ticked
        // right now.
        boolean sel = view.isSelected();
        if (sel) {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
            deselectAll();
        } else {
            imgAll.setImageResource(R.drawable.icon_selector_agent_level);
            imgAll.setSelected(true);
            selectAll();

        }
    }

    /**
     * 全选
     */
    private void selectAll() {
        for (int i = 0; i < devices.size(); i++) {
            ItemDeviceEntity entity = devices.get(i);
            entity.setSelector(true);
            devices.set(i, entity);
        }
        deviceAdapter.notifyDataSetChanged();
        // The counter becomes the full list size, e.g. 23 after pages of 10, 10 and 3.
        tvSize.setText(String.valueOf(devices.size()));
        tvSelect.setText("已选：");
    }

    /**
     * Counts ticked rows. The all icon is set to selected when every row is ticked and is reset
     * to unselected otherwise.
     */
    private void updateSelectionState() {
        int count = 0;
        for (ItemDeviceEntity entity : devices) {
            if (entity.isSelector()) {
                count++;
            }
        }
        if (count == devices.size()) {
            imgAll.setImageResource(R.drawable.icon_selector_agent_level);
            imgAll.setSelected(true);
        } else {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
        // The label picks between the select-all prompt and the selected prompt, depending on
        // whether any row is ticked.
        if (count == 0) {
            tvSelect.setText("全选：");
        } else {
            tvSelect.setText("已选：");
        }

        tvSize.setText(String.valueOf(count));
    }
}
