/*
 * Screen for allocating devices to an agent. It pages device codes in through DevicesPresenter and
 * lets the user tick rows one by one or all at once. The confirm button is enabled only when the
 * ticked count equals the expected count from the intent. Start and end codes come from the QR
 * scanner or NextSearchActivity and drive a range search that replaces the list. The presenter
 * reads state through the contract getters and writes back through appendDevices, replaceDevices,
 * removeSelectedDevices and onAllocated, while checkedDevices, waitingDevices and deviceGroups are
 * handed to it by reference. Items removed on WaitDevicesActivity come back through an EventBus
 * ItemRemoveEvent, and a successful allocation finishes the screen.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.bean.event.ItemRemoveEvent;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract.activity.NextDevicesContract.DevicesContractView;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.DevicesPresenter;
import com.ralvevia.catpay.ui.adapter.MachinesDeviceAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NextDevicesActivity extends BaseActivity implements DevicesContractView {
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count_msg)
    TextView tvCountMsg;
    @BindView(R.id.view_wait)
    ConstraintLayout viewWait;
    @BindView(R.id.tv_add_count)
    TextView tvAddCount;

    /**
     * Request codes that onActivityResult switches on to tell scanner, search and waiting-list
     * results apart; they only need to be distinct from one another.
     */
    private static final int REQUEST_SCAN_START = 0x01;
    private static final int REQUEST_SCAN_END = 0x02;
    private static final int REQUEST_SEARCH_START = 0x04;
    private static final int REQUEST_SEARCH_END = 0x05;
    private static final int REQUEST_WAIT_DEVICES = 0x06;

    /**
     * Kept with its concrete type so this class can call the device operations; createPresenter
     * stores the same instance it returns.
     */
    private DevicesPresenter presenter;
    private MachinesDeviceAdapter deviceAdapter;
    /**
     * Backing list of the adapter, which is built over it; every method here mutates it in place
     * and then notifies the adapter, so the rows and the list stay in step.
     */
    private List<ItemDeviceEntity> deviceList;
    /**
     * Snapshot of ticked rows taken by getSelectedDevices; removeSelectedDevices removes exactly
     * these, so that call has to come first.
     */
    private List<ItemDeviceEntity> checkedDevices;
    private String agentId;
    private String agentName;
    private String agentPhone;
    /**
     * Value of the keyId extra; getSupplyId reports an empty string when it is null or empty.
     */
    private String supplyId;
    /**
     * Device groups parsed from the latest ItemRemoveEvent and sent, formatted, to
     * WaitDevicesActivity.
     */
    private List<List<String>> deviceGroups;
    /**
     * Names of devices already added; its size is the count shown on tvAddCount, and entries leave
     * it when WaitDevicesActivity hands them back.
     */
    private Set<String> waitingDevices;
    /**
     * Paging value reported by getStart: 1 for the first load, then 101, 201 and so on.
     */
    private int pageNumber;
    /**
     * The keyCount extra, or -1 when it is absent; a selection enables confirm only when its size
     * equals this.
     */
    private int expectedCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machies_next;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets onEventItem receive ItemRemoveEvent; onDestroy unregisters so the
        // finished activity no longer gets events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates views. It replaces deviceGroups with the parsed
     * event list, takes each returned name out of waitingDevices and reinserts it as a new row at
     * the top of the list, then resets select-all. For example, returning two names while five are
     * waiting shows 3 and puts the two rows first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventItem(ItemRemoveEvent event) {
        deviceGroups = DeviceHelper.parseDeviceGroups(event.getList());
        List<ItemDeviceEntity> list = new ArrayList<>();
        for (String remove : event.getRemoveEntity().getList()) {
            waitingDevices.remove(remove);
            ItemDeviceEntity entity = new ItemDeviceEntity();
            entity.setName(remove);
            list.add(entity);
        }
        tvAddCount.setText(String.format(Locale.getDefault(), "已添加\n%d台", waitingDevices.size()));
        deviceList.addAll(0, list);
        deviceAdapter.notifyDataSetChanged();
        imgAll.setImageResource(R.drawable.icon_machies_default);
        imgAll.setSelected(false);
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new DevicesPresenter(this);
        return presenter;
    }

    /**
     * Also serves as the step for pageNumber in onLoadMore.
     */
    @Override
    public int getPageSize() {
        return 100;
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        // initView reads agentName, agentPhone and expectedCount, so these extras must be loaded
        // before it runs.
        agentId = getIntent().getStringExtra("agentId");
        supplyId = getIntent().getStringExtra("keyId");
        agentPhone = getIntent().getStringExtra("keyPhone");
        agentName = getIntent().getStringExtra("keyName");
        expectedCount = getIntent().getIntExtra("keyCount", -1);
    }

    @Override
    protected void initView() {
        tvTitle.setText("机具下拨");
        imgNext.setVisibility(View.GONE);
        viewWait.setVisibility(View.VISIBLE);
        deviceGroups = new ArrayList<>();
        waitingDevices = new HashSet<>();
        checkedDevices = new ArrayList<>();
        // Confirm starts disabled; only selectAll and updateSelectionState can enable it.
        tvOk.setEnabled(false);
        ibMessage.setImageResource(R.drawable.icon_machies_next);
        ibMessage.setVisibility(View.VISIBLE);
        deviceList = new ArrayList<>();
        deviceAdapter = new MachinesDeviceAdapter(deviceList);
        rvData.setAdapter(deviceAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvData.addItemDecoration(dividerItemDecoration);
        deviceAdapter.setOnItemClickListener(this::onItemClick);
        //添加空view
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        deviceAdapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Name and phone are shown on one line, separated by a tab.
        String content = agentName + "\t" + agentPhone;
        tvName.setText(content);
        // Without a keyCount extra the required-count hint is hidden.
        if (expectedCount != -1) {
            tvCountMsg.setText(String.format(Locale.getDefault(), "需要下拨 %d 台", expectedCount));
            tvCountMsg.setVisibility(View.VISIBLE);
        } else {
            tvCountMsg.setVisibility(View.GONE);
        }
    }

    //切换某一项的选中状态
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips one row and then recounts, so confirm, the select-all icon and the counter follow
        // the new total.
        ItemDeviceEntity entity = deviceList.get(position);
        entity.setSelector(!entity.isSelector());
        deviceList.set(position, entity);
        adapter.notifyItemChanged(position);
        updateSelectionState();
    }

    @Override
    protected void initListener() {
        // The first load uses page 1. Later pages are requested from onLoadMore.
        pageNumber = 1;
        presenter.loadDevices();
        // Only load-more is hooked here; a range search switches it off so that range results are
        // not extended by paging.
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) this::onLoadMore);
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances by a whole page before asking for more, e.g. 1 becomes 101, which getStart then
        // reports.
        pageNumber += getPageSize();
        presenter.loadDevices();
    }

    @OnClick({R.id.ib_message, R.id.ib_back, R.id.tv_start, R.id.tv_end,
            R.id.tv_ok, R.id.tv_add_devices, R.id.img_all, R.id.tv_search,
            R.id.img_start, R.id.img_end, R.id.tv_add_count})
    public void onViewClicked(View view) {
        // Taps in quick succession are dropped before any branch runs.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_message:
                ActivityUtils.start(this, MachinesNextRecordActivity.class);
                break;
            case R.id.img_all:
                // The view's selected flag records whether select-all is on, so the same tap
                // toggles between clearing and ticking every row.
                if (view.isSelected()) {
                    imgAll.setImageResource(R.drawable.icon_machies_default);
                    imgAll.setSelected(false);
                    clearSelection();
                } else {
                    imgAll.setImageResource(R.drawable.icon_selector_agent_level);
                    imgAll.setSelected(true);
                    selectAll();
                }
                break;
            case R.id.tv_add_devices:
                presenter.addDevices();
                break;
            case R.id.img_start:
                // Scanning needs camera and storage permissions; the scanner opens only if they
                // are granted, and its result comes back under REQUEST_SCAN_START.
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onStartScanPermission);
                break;
            case R.id.img_end:
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onEndScanPermission);
                break;
            case R.id.tv_start:
                ActivityUtils.startForResult(this, NextSearchActivity.class, REQUEST_SEARCH_START);
                break;
            case R.id.tv_end:
                // An end code is searched relative to a start code, which is passed as keyCode so
                // that NextSearchActivity runs its end search.
                String start = tvStart.getText().toString();
                if (StringUtils.isEmpty(start)) {
                    ToastUtils.show("请选择输入开始机具编号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyCode", start);
                ActivityUtils.startForResult(this, NextSearchActivity.class, bundle, REQUEST_SEARCH_END);
                break;
            case R.id.tv_search:
                KeyboardUtils.hideKeyboard(this);
                // The presenter is asked to search even when a code is missing; load-more is
                // switched off only when both codes are present.
                presenter.searchDevices();
                if (StringUtils.isEmpty(getStartCode()) || StringUtils.isEmpty(getEndCode())) {
                    return;
                }
                refreshLayout.setEnableLoadMore(false);
                break;
            case R.id.tv_ok:
                // Confirm opens a dialog first; commitDevices submits only after the user accepts.
                new ConfirmDialog(this)
                        .setTitleText("下拨机具")
                        .setMessageText("请确认下拨的机具数量与下拨人 是否一致？")
                        .setOnConfirmListener(this::commitDevices)
                        .show();
                break;
            case R.id.tv_add_count:
                Bundle bd = new Bundle();
                // Hands the waiting list, agent details and counts to WaitDevicesActivity; a
                // successful result there comes back as REQUEST_WAIT_DEVICES and ends this screen
                // through onAllocated.
                bd.putString("keyDevices", DeviceHelper.formatDeviceGroups(deviceGroups));
                bd.putString("keyName", agentName);
                bd.putString("keyPhone", agentPhone);
                bd.putString("keyId", agentId);
                bd.putString("keySupplyId", supplyId);
                bd.putInt("keyWaitCount", waitingDevices.size());
                bd.putInt("keyCount", expectedCount);
                ActivityUtils.startForResult(this, WaitDevicesActivity.class, bd, REQUEST_WAIT_DEVICES);
                break;
        }
    }

    /**
     * Receives whether every requested permission was granted; nothing happens on refusal.
     */
    private void onStartScanPermission(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_SCAN_START);
        }
    }

    /**
     * Same as the start case, but the scanned code is routed to the end field.
     */
    private void onEndScanPermission(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_SCAN_END);
        }
    }

    private void commitDevices() {
        presenter.submitDevices();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && ObjectUtils.isNotNull(data)) {
            // Only the scanner cases use this value; search results carry their code under
            // keyContent.
            String content = data.getStringExtra("codedContent");
            switch (requestCode) {
                case REQUEST_SCAN_START:
                    // Scanned text is kept only if it is a device code; otherwise the field is
                    // left unchanged.
                    if (DeviceHelper.isDeviceCode(content)) {
                        tvStart.setText(content);
                    } else {
                        ToastUtils.show("无法识别");
                    }
                    break;
                case REQUEST_SCAN_END:
                    if (DeviceHelper.isDeviceCode(content)) {
                        tvEnd.setText(content);
                    } else {
                        ToastUtils.show("无法识别");
                    }
                    break;
                case REQUEST_SEARCH_START:
                    tvStart.setText(data.getStringExtra("keyContent"));
                    break;
                case REQUEST_SEARCH_END:
                    tvEnd.setText(data.getStringExtra("keyContent"));
                    break;
                case REQUEST_WAIT_DEVICES:
                    // The returned message is shown, and the screen finishes as it does after a
                    // direct allocation.
                    onAllocated(data.getStringExtra("keyMsg"));
                    break;
            }
        }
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
    public String getStart() {
        // Paging value as text, advanced by onLoadMore in steps of getPageSize.
        return String.valueOf(pageNumber);
    }

    @Override
    public String getSupplyId() {
        return StringUtils.isEmpty(supplyId) ? "" : supplyId;
    }

    @Override
    public String getAgentId() {
        return agentId;
    }

    @Override
    public String getDevicesText() {
        // Joins the names of every listed row, ticked or not.
        return DeviceHelper.joinDeviceNames(deviceList);
    }

    @Override
    public void appendDevices(List<String> list) {
        // Ends the load-more spinner before adding rows; an empty page adds nothing and keeps the
        // select-all state.
        refreshLayout.finishLoadMore();
        deviceList.addAll(DeviceHelper.toDeviceEntities(list));
        deviceAdapter.notifyDataSetChanged();
        if (!list.isEmpty()) {
            // New rows are not covered by an earlier select-all, so its icon and flag are reset.
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
    }

    @Override
    public void replaceDevices(List<String> list) {
        // Old rows are dropped, and clearSelection then resets the counter and disables confirm.
        deviceList.clear();
        deviceList.addAll(DeviceHelper.toDeviceEntities(list));
        deviceAdapter.notifyDataSetChanged();
        clearSelection();
    }

    @Override
    public List<ItemDeviceEntity> getSelectedDevices() {
        // Recomputed on each call and stored so that removeSelectedDevices can remove the same
        // rows.
        checkedDevices = DeviceHelper.filterSelected(deviceList);
        return checkedDevices;
    }

    @Override
    public Set<String> getWaitingDevices() {
        // The field itself is returned, so changes made through it are the ones counted on
        // tvAddCount.
        return waitingDevices;
    }

    @Override
    public List<List<String>> getDeviceGroups() {
        return deviceGroups;
    }

    @Override
    public void onLoadError(String msg) {
        ToastUtils.show(msg);
        // Passing false marks the load as failed.
        if (ObjectUtils.isNotNull(refreshLayout))
            refreshLayout.finishLoadMore(false);
    }

    @Override
    public void removeSelectedDevices() {
        tvAddCount.setText(String.format(Locale.getDefault(), "已添加\n%d台", waitingDevices.size()));
        imgAll.setImageResource(R.drawable.icon_machies_default);
        imgAll.setSelected(false);
        tvSelect.setText("已选：");
        tvSize.setText("0");
        // Removes the rows captured by the latest getSelectedDevices call.
        deviceList.removeAll(checkedDevices);
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAllocated(String msg) {
        ToastUtils.show(msg);
        // Notifies RefreshEvent subscribers before this screen closes.
        EventBus.getDefault().post(new RefreshEvent(5555));
        //从本地保存的下拨数量中减去本次数量
        int nextCount = SpUtils.getInstance().getInt("next_count");
        // For example, a stored 10 with an expected count of 3 saves 7.
        int nowCount = nextCount - expectedCount;
        SpUtils.getInstance().putInt("next_count", nowCount);
        finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 清空选择
     */
    private void clearSelection() {
        //清空选中项
        for (int i = 0; i < deviceList.size(); i++) {
            ItemDeviceEntity entity = deviceList.get(i);
            entity.setSelector(false);
            deviceList.set(i, entity);
        }
        // Confirm is disabled outright here rather than compared with expectedCount.
        tvOk.setEnabled(false);
        imgAll.setImageResource(R.drawable.icon_machies_default);
        imgAll.setSelected(false);
        deviceAdapter.notifyDataSetChanged();
        tvSize.setText("0");
        tvSelect.setText("全选：");
    }

    /**
     * 全选
     */
    private void selectAll() {
        //全选
        for (int i = 0; i < deviceList.size(); i++) {
            // Ticks every loaded row, including those from later pages. With 50 rows and an
            // expected 50, confirm enables; with 100 rows it stays disabled, and a missing
            // keyCount (-1) never matches.
            ItemDeviceEntity entity = deviceList.get(i);
            entity.setSelector(true);
            deviceList.set(i, entity);
        }
        //当前选择的机具列表与下拨数一致，底部按钮才可用
        if (deviceList.size() == expectedCount) {
            tvOk.setEnabled(true);
        } else {
            tvOk.setEnabled(false);
        }
        deviceAdapter.notifyDataSetChanged();
        tvSelect.setText("已选：");
        tvSize.setText(String.valueOf(deviceList.size()));
    }

    /**
     * 更新选择状态
     */
    private void updateSelectionState() {
        // Counts ticked rows from scratch on each call instead of tracking a running total. E.g. 3
        // of 5 ticked with an expected 3 enables confirm, leaves select-all off and shows 3.
        int checkCount = 0;
        for (ItemDeviceEntity deviceEntity : deviceList) {
            if (deviceEntity.isSelector()) {
                checkCount++;
            }
        }
        //当前选择的机具列表与下拨数一致，底部按钮才可用
        if (checkCount == expectedCount) {
            tvOk.setEnabled(true);
        } else {
            tvOk.setEnabled(false);
        }
        // Select-all is shown as on only when every row is ticked.
        if (checkCount == deviceList.size()) {
            imgAll.setImageResource(R.drawable.icon_selector_agent_level);
            imgAll.setSelected(true);
        } else {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
        if (checkCount == 0) {
            tvSelect.setText("全选：");
        } else {
            tvSelect.setText("已选：");
        }
        tvSize.setText(String.valueOf(checkCount));
    }
}
