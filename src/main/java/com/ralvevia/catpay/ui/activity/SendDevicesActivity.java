/*
 * Lets the user choose devices for a device replacement request, then submits them with a reason.
 * The presenter drives loading and submitting. It reads its inputs back through the getters here:
 * start and end codes, paging offset, source id and code, and the device list as JSON. It answers
 * through appendDevices, setDevices, showLoadError and onSubmitSuccess. The devices list is shared
 * with the adapter, so each change to it is followed by an adapter notify. Submitting needs the
 * selected count to equal replaceCount, then a confirm dialog, then a reason dialog, then
 * presenter.submitReplace.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.contract.activity.SendDevicesContract;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.presenter.SendDevicesPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.MachinesDeviceAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SendDevicesActivity extends BaseActivity implements SendDevicesContract.SendDevicesView {

    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_count_msg)
    TextView tvCountMsg;

    private SendDevicesPresenter presenter;
    /**
     * The same list instance the adapter is built on in initView; it is only mutated in place, so
     * the adapter always shows its current contents.
     */
    private List<ItemDeviceEntity> devices;
    private MachinesDeviceAdapter adapter;
    /**
     * Taken from the keyId and keyCode intent extras and handed to the presenter through
     * getSourceId and getSourceCode.
     */
    private String sourceId;
    private String sourceCode;
    /**
     * Number of devices to replace, from the keyCount extra, or -1 when the extra is absent. tvOk
     * is enabled only when the selected count equals it, and no count can equal -1, so without the
     * extra tvOk stays disabled.
     */
    private int replaceCount;
    /**
     * Starts at 1 in initData and reaches the presenter as a string through getStart.
     */
    private int page;

    /**
     * Request codes routed in onActivityResult: 1 and 2 come back from the scanner and are
     * validated, while 4 and 5 come from NextSearchActivity and are used as returned.
     */
    private static final int REQUEST_SCAN_START = 1;
    private static final int REQUEST_SCAN_END = 2;
    private static final int REQUEST_SEARCH_START = 4;
    private static final int REQUEST_SEARCH_END = 5;

    @Override
    public BasePresenter createPresenter() {
        presenter = new SendDevicesPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_devices;
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        sourceId = getIntent().getStringExtra("keyId");
        sourceCode = getIntent().getStringExtra("keyCode");
        // -1 marks a missing count; initView hides tvCountMsg in that case.
        replaceCount = getIntent().getIntExtra("keyCount", -1);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTranslucent(this);
        // Stays disabled until updateSelectionState or selectAll finds the selected count matching
        // replaceCount.
        tvOk.setEnabled(false);

        devices = new ArrayList<>();
        adapter = new MachinesDeviceAdapter(devices);
        rvData.setAdapter(adapter);
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Tapping a row toggles its selection flag, redraws only that row, then recounts the whole
        // list to refresh the counters, the select-all icon and tvOk.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ItemDeviceEntity deviceEntity = devices.get(position);
            deviceEntity.setSelector(!deviceEntity.isSelector());
            devices.set(position, deviceEntity);
            adapter.notifyItemChanged(position);
            updateSelectionState();
        });
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        rvData.setLayoutManager(new LinearLayoutManager(this));

        // The message is shown only when a replace count was passed in.
        if (replaceCount != -1) {
            tvCountMsg.setText(String.format(Locale.getDefault(), "需要更换 %d 台", replaceCount));
            tvCountMsg.setVisibility(View.VISIBLE);
        } else {
            tvCountMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Paging offset starts at 1. onLoadMore adds getPageSize() per pull, so pulls request 11,
        // 21 and so on.
        page = 1;

        // First load, read by the presenter through getStart as offset 1.
        presenter.loadDevices();

        // Loads the next page when the list is pulled
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            onLoadMore(refreshLayout);
        });
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @OnClick({R.id.back, R.id.ib_message, R.id.img_end, R.id.img_start, R.id.tv_search, R.id.tv_ok, R.id.tv_start, R.id.tv_end, R.id.img_all})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils.isFastClick reports true for this view.
        if (ClickUtils.isFastClick(view)) return;

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ib_message:
                ActivityUtils.startActivity(this, ReplaceRecordActivity.class);
                break;
            case R.id.img_all:
                // The view's selected flag holds the select-all state; each branch flips it, sets
                // the matching icon, then updates every row and the counters.
                if (view.isSelected()) {
                    imgAll.setImageResource(R.drawable.icon_machies_default);
                    imgAll.setSelected(false);
                    deselectAll();
                } else {
                    imgAll.setImageResource(R.drawable.icon_selector_agent_level);
                    imgAll.setSelected(true);
                    selectAll();
                }
                break;
            case R.id.img_start:
                // RxPermissions emits a single Boolean for the whole request, true only when both
                // permissions are granted; startStartScan opens the scanner only on true.
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(this::startStartScan);
                break;
            case R.id.img_end:
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(this::startEndScan);
                break;
            case R.id.tv_search:
                KeyboardUtils.hideSoftInput(this);
                // The search request is sent before this check. Load-more is switched off only
                // when both codes are filled, so a search with an empty bound keeps paging
                // enabled.
                presenter.searchDevices();
                if (StringUtils.isEmpty(getStartCode()) || StringUtils.isEmpty(getEndCode()))
                    return;
                refreshLayout.setEnableLoadMore(false);
                break;
            case R.id.tv_start:
                ActivityUtils.startActivityForResult(this, NextSearchActivity.class, REQUEST_SEARCH_START);
                break;
            case R.id.tv_end:
                // Searching for an end code needs a start code first; that start code is passed to
                // NextSearchActivity as keyCode.
                String searchEnd = tvStart.getText().toString();
                if (StringUtils.isEmpty(searchEnd)) {
                    ToastUtils.showShort("请选择输入开始机具编号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyCode", searchEnd);
                ActivityUtils.startActivityForResult(this, NextSearchActivity.class, bundle, REQUEST_SEARCH_END);
                break;
            case R.id.tv_ok:
                // The replacement is sent only after both the confirm dialog and the reason dialog
                // complete, ending in submitReason.
                new ConfirmDialog(this)
                        .setDialogCancelable(true)
                        .setTitleText("提示")
                        .setMessageText("请核实换机申请中，原机具编号和新机具编号是否准确")
                        .setOnConfirmListener(this::showReasonDialog)
                        .show();
                break;
        }
    }

    private void startEndScan(Boolean granted) throws Exception {
        if (granted) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_SCAN_END);
        }
    }

    private void startStartScan(Boolean granted) throws Exception {
        if (granted) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_SCAN_START);
        }
    }

    private void showReasonDialog() {
        new ReasonMessageDialog(this, "更换机具", "请如实填写您更换机具的理由。")
                .setMessageListener(this::submitReason)
                .show();
    }

    private void submitReason(String reason) {
        presenter.submitReplace(reason);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled screens or results without data are ignored, leaving both code fields as they
        // were.
        if (resultCode == RESULT_OK && ObjectUtils.isNotNull(data)) {
            String result = data.getStringExtra("codedContent");

            switch (requestCode) {
                case REQUEST_SCAN_START:
                    // Scanned text goes into the field only if DeviceHelper.isValidCode accepts
                    // it; otherwise a toast is shown and the field keeps its old value.
                    if (DeviceHelper.isValidCode(result)) {
                        tvStart.setText(result);
                    } else {
                        ToastUtils.showShort("无法识别");
                    }
                    break;
                case REQUEST_SCAN_END:
                    if (DeviceHelper.isValidCode(result)) {
                        tvEnd.setText(result);
                    } else {
                        ToastUtils.showShort("无法识别");
                    }
                    break;
                case REQUEST_SEARCH_START:
                    // Search results are written without the scan validation.
                    tvStart.setText(data.getStringExtra("keyContent"));
                    break;
                case REQUEST_SEARCH_END:
                    tvEnd.setText(data.getStringExtra("keyContent"));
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
        // Returns the offset advanced by onLoadMore, not a page number, e.g. "11" after one pull.
        return String.valueOf(page);
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public String getSourceCode() {
        return sourceCode;
    }

    @Override
    public String getDevicesJson() {
        // Passes the whole devices list, selected and unselected rows alike, to
        // DeviceHelper.toJson.
        return DeviceHelper.toJson(devices);
    }

    @Override
    public void appendDevices(List<String> serials) {
        // Ends the load-more animation, then appends. Existing rows keep their selection flags.
        refreshLayout.finishLoadMore();
        devices.addAll(DeviceHelper.toEntities(serials));
        adapter.notifyDataSetChanged();
        // Clears only the select-all icon when rows arrive; tvSize, tvSelect and tvOk keep their
        // earlier values until the next selection change.
        if (!serials.isEmpty()) {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
    }

    @Override
    public void setDevices(List<String> serials) {
        // Replaces the list instead of appending. deselectAll then resets the counters to 0 and
        // disables tvOk.
        devices.clear();
        devices.addAll(DeviceHelper.toEntities(serials));
        adapter.notifyDataSetChanged();

        deselectAll();
        imgAll.setImageResource(R.drawable.icon_machies_default);
        imgAll.setSelected(false);
    }

    @Override
    public void showLoadError(String msg) {
        ToastUtils.showShort(msg);
        if (ObjectUtils.isNotNull(refreshLayout)) {
            // Rolls back the offset only if a load-more was in progress, e.g. 11 back to 1. A
            // failed first load or search leaves page unchanged.
            if (refreshLayout.isLoading()) page -= getPageSize();
            // Passing false tells the refresh layout that the load failed.
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onSubmitSuccess(String msg) {
        ToastUtils.showShort(msg);
        // Sets the result before opening the record screen, then closes this screen through
        // onBackPressed.
        setResult(RESULT_OK);
        ActivityUtils.startActivity(this, ReplaceRecordActivity.class);
        onBackPressed();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Advances the offset by the page size of 10 (1 becomes 11) before asking the presenter
        // for the next batch.
        page += getPageSize();
        presenter.loadDevices();
    }

    /**
     * Clears every flag, disables tvOk and resets the counters; it leaves the select-all icon to
     * its callers.
     */
    private void deselectAll() {
        for (int i = 0; i < devices.size(); i++) {
            ItemDeviceEntity deviceEntity = devices.get(i);
            deviceEntity.setSelector(false);
            devices.set(i, deviceEntity);
        }
        tvOk.setEnabled(false);
        adapter.notifyDataSetChanged();

        tvSize.setText("0");
        tvSelect.setText("全选：");
    }

    private void selectAll() {
        for (int i = 0; i < devices.size(); i++) {
            ItemDeviceEntity deviceEntity = devices.get(i);
            deviceEntity.setSelector(true);
            devices.set(i, deviceEntity);
        }
        adapter.notifyDataSetChanged();

        tvSelect.setText("已选：");
        // With everything selected, the count is the list size. For example, with replaceCount 3,
        // a list of 3 rows enables tvOk and a list of 5 disables it.
        if (devices.size() == replaceCount) {
            tvOk.setEnabled(true);
        } else {
            tvOk.setEnabled(false);
        }
        tvSize.setText(String.valueOf(devices.size()));
    }

    /**
     * Recounts the whole list on each call instead of tracking a running total, so it stays
     * correct after any single toggle.
     */
    private void updateSelectionState() {
        int selected = 0;
        for (ItemDeviceEntity deviceEntity : devices) {
            if (deviceEntity.isSelector()) {
                selected++;
            }
        }
        if (selected == replaceCount) {
            tvOk.setEnabled(true);
        } else {
            tvOk.setEnabled(false);
        }
        // The select-all icon shows as checked only when every row is selected.
        if (selected == devices.size()) {
            imgAll.setImageResource(R.drawable.icon_selector_agent_level);
            imgAll.setSelected(true);
        } else {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }

        // The label reads as select-all when nothing is selected and as a selected-count label
        // otherwise.
        if (selected == 0) {
            tvSelect.setText("全选：");
        } else {
            tvSelect.setText("已选：");
        }
        tvSize.setText(String.valueOf(selected));
    }
}
