/*
 * Lets the user pick an agent, load that agent's devices page by page, narrow them to a
 * start-to-end code range, tick rows and pass the ticked set on to SendDevicesActivity. Choosing a
 * user in SelectUserActivity resets the screen and loads the first page, and each load-more asks
 * the presenter for the next one. The presenter reads agentId, the two codes, the ticked devices
 * and the paging values back through the ReplaceDevicesView getters. It answers through
 * setDevices, appendDevices and the error callbacks. The select-all icon, the count label and each
 * row's selector flag are all kept in step by the selection helpers.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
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
import com.ralvevia.catpay.contract.activity.ReplaceDevicesContract.ReplaceDevicesView;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ReplaceDevicesPresenter;
import com.ralvevia.catpay.ui.adapter.MachinesDeviceAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * des:设备更换
 */
public class DevicesReplaceActivity extends BaseActivity implements ReplaceDevicesView {
    @BindView(R.id.bar_title)
    TextView tvTitle;
    @BindView(R.id.click_user)
    RelativeLayout clickUser;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Request codes used by onActivityResult to tell apart the two scans, the user pick, the two
     * code searches and the send screen.
     */
    private static final int REQUEST_START_SCAN = 1;
    private static final int REQUEST_END_SCAN = 2;
    private static final int REQUEST_SELECT_USER = 3;
    private static final int REQUEST_SEARCH_START = 4;
    private static final int REQUEST_SEARCH_END = 5;
    private static final int REQUEST_SEND = 6;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private ReplaceDevicesPresenter presenter;
    /**
     * Stays empty until SelectUserActivity returns a result; the start, end and next actions
     * refuse to run while it is empty.
     */
    private String agentId;
    private String sourceCode;
    /**
     * Set to 1 when a user is chosen or a search runs. Each load-more adds getPageSize(), so it
     * goes 1, 11, 21. It is sent as a string through getStart().
     */
    private int pageIndex;
    /**
     * The adapter is built on this same list, so every change made here must be followed by a
     * notify call for the rows to redraw.
     */
    private List<ItemDeviceEntity> devices;
    private MachinesDeviceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices_replace;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is kept in the field that the load, search and load-more calls go through.
        presenter = new ReplaceDevicesPresenter(this);
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.initStatusBar(this);
        tvOk.setText("下一步");
        tvOk.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_status_bg));
    }

    @Override
    protected void initData() {
        devices = new ArrayList<>();
        adapter = new MachinesDeviceAdapter(devices);
        rvData.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A tap flips that row's selector flag and then recounts the whole list.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemDeviceEntity entity = devices.get(position);
        entity.setSelector(!entity.isSelector());
        // The entity is changed in place, so the set only writes back the same object.
        devices.set(position,entity);
        adapter.notifyItemChanged(position);
        updateSelectionState();
    }

    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Moves the page start one page on, for example from 1 to 11, before the presenter reads
        // it through getStart().
        pageIndex += getPageSize();
        presenter.loadDevices();
    }


    @OnClick({R.id.back, R.id.click_user, R.id.tv_search, R.id.tv_start, R.id.tv_end, R.id.img_end, R.id.img_start
            , R.id.ib_message, R.id.img_all, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Fast repeated taps on any bound view are dropped before the switch.
        if (ClickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.click_user:
                ActivityUtils.startActivityForResult(this, SelectUserActivity.class, REQUEST_SELECT_USER);
                break;
            case R.id.tv_search:
                // A search always restarts at page 1 and always calls the presenter; load-more is
                // turned off only when both codes are filled in.
                pageIndex = 1;
                presenter.searchDevices();
                if (StringUtils.isEmpty(getStartCode()) || StringUtils.isEmpty(getEndCode())) {
                    return;
                }
                refreshLayout.setEnableLoadMore(false);
                break;
            case R.id.tv_start:
                if (StringUtils.isEmpty(agentId)) {
                    ToastUtils.showToast("请选择更换机具人");
                    return;
                }
                Bundle startB = new Bundle();
                startB.putString("agentId", agentId);
                ActivityUtils.startActivityForResult(this, DevicesSearchActivity.class, startB
                        , REQUEST_SEARCH_START);
                break;
            case R.id.tv_end:
                if (StringUtils.isEmpty(agentId)) {
                    ToastUtils.showToast("请选择更换机具人");
                    return;
                }
                // The end search needs the start code as well, which it passes on as keyCode.
                String code = tvStart.getText().toString();
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showToast("请选择输入开始机具编号");
                    return;
                }
                Bundle endB = new Bundle();
                endB.putString("agentId", agentId);
                endB.putString("keyCode", code);
                ActivityUtils.startActivityForResult(this, DevicesSearchActivity.class, endB,
                        REQUEST_SEARCH_END);
                break;
            case R.id.img_all:

                // Whether select-all is on is read from the icon's own selected flag, which every
                // path that changes the icon also sets.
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
                // The scanner opens only if the camera and storage permissions are granted; with
                // RxPermissions a single true means every one of them was granted.
                new RxPermissions(this).request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe((Boolean b) ->
                        startStartScan(b));
                break;
            case R.id.img_end:
                new RxPermissions(this).request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe((Boolean b) ->
                        startEndScan(b));
                break;
            case R.id.ib_message:
                ActivityUtils.startActivity(this, ReplaceRecordActivity.class);
                break;
            case R.id.tv_ok:
                if (StringUtils.isEmpty(agentId)) {
                    ToastUtils.showToast("请选择更换机具人");
                    return;
                }
                // The same JSON of ticked devices serves here as the check for an empty choice and
                // as the keyCode extra.
                if (StringUtils.isEmpty(getDevicesJson())) {
                    ToastUtils.showToast("请选择更换的机具");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyId", agentId);
                bundle.putString("keyCode", getDevicesJson());
                // keyCount is worked out by DeviceHelper.count from the devices list.
                bundle.putInt("keyCount",DeviceHelper.count(devices));
                ActivityUtils.startActivityForResult(this, SendDevicesActivity.class, bundle, REQUEST_SEND);
                break;
        }
    }

    private void startStartScan(Boolean b) throws Exception {
        // A false result means a permission was refused, so nothing opens.
        if (b) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_START_SCAN);
        }
    }

    private void startEndScan(Boolean b) throws Exception {
        if (b) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_END_SCAN);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and each reply other than the send screen's is read only
        // when it carries an Intent.
        if (resultCode == RESULT_OK) {
            if (ObjectUtils.isNotNull(data)) {
                // The scanner's text is read up front, but only the two scan cases use it.
                String code = data.getStringExtra("codedContent");
                switch (requestCode) {
                    case REQUEST_START_SCAN:
                        // A scanned code that fails DeviceHelper.isValidCode leaves the start
                        // field as it was and shows a toast.
                        if (DeviceHelper.isValidCode(code)) {
                            tvStart.setText(code);
                        } else {
                            ToastUtils.showToast("无法识别");
                        }
                        break;
                    case REQUEST_END_SCAN:
                        if (DeviceHelper.isValidCode(code)) {
                            tvEnd.setText(code);
                        } else {
                            ToastUtils.showToast("无法识别");
                        }
                        break;
                    case REQUEST_SELECT_USER:
                        // A new user clears the icon, the count, the list and both codes, then
                        // loads page 1 with load-more turned back on.
                        agentId = data.getStringExtra("agentId");
                        String name = data.getStringExtra("keyName");
                        tvName.setText(name);
                        imgAll.setImageResource(R.drawable.icon_machies_default);
                        imgAll.setSelected(false);
                        tvSize.setText("");
                        devices.clear();
                        pageIndex=1;
                        adapter.notifyDataSetChanged();
                        presenter.loadDevices();
                        refreshLayout.setEnableLoadMore(true);
                        tvStart.setText("");
                        tvEnd.setText("");
                        break;
                    case REQUEST_SEARCH_START:
                        // The code picked in DevicesSearchActivity comes back as keyContent and
                        // replaces whatever the field held.
                        tvStart.setText(data.getStringExtra("keyContent"));
                        break;
                    case REQUEST_SEARCH_END:
                        tvEnd.setText(data.getStringExtra("keyContent"));
                        break;
                }
            }else {
                // The send screen finishes this activity only when it returns RESULT_OK with no
                // Intent; an OK that carries data is ignored.
                if (requestCode==REQUEST_SEND){
                    finish();
                }
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Undoes the step a failed load-more took, for example 11 back to 1; page 1 is never moved
        // below 1.
        if (pageIndex > 1) {
            pageIndex -= getPageSize();
        }
        LogUtils.print(errorMsg);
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
    public String getDevicesJson() {
        return DeviceHelper.toJson(devices);
    }

    @Override
    public String getSourceCode() {
        return sourceCode;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadError(String msg) {
        // A load error shows the message and also closes the screen.
        ToastUtils.showToast(msg);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Adds the next page after the current rows. The count label is left unchanged; new rows
     * clear the select-all icon.
     */
    @Override
    public void appendDevices(List<String> list) {
        refreshLayout.finishLoadMore();
        devices.addAll(DeviceHelper.toDevices(list));
        adapter.notifyDataSetChanged();
        if (!list.isEmpty()) {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
    }

    @Override
    public void setDevices(List<String> list) {
        // Replaces every row, then deselectAll sets the count to 0 and the label back to its
        // unselected text.
        devices.clear();
        devices.addAll(DeviceHelper.toDevices(list));
        adapter.notifyDataSetChanged();
        deselectAll();
        imgAll.setImageResource(R.drawable.icon_machies_default);
        imgAll.setSelected(false);
    }

    @Override
    public String getStart() {
        // The presenter receives the page start as a string, for example "21" for the third page.
        return String.valueOf(pageIndex);
    }

    @Override
    public int getPageSize() {
        // Ten rows a page; the same value drives both the load-more step and the rollback in
        // showError.
        return 10;
    }

    private void deselectAll() {
        // Clears every row's flag and sets the count label to 0, but leaves the select-all icon to
        // the caller.
        for (int i = 0; i < devices.size(); i++) {
            ItemDeviceEntity entity = devices.get(i);
            entity.setSelector(false);
            devices.set(i, entity);
        }
        adapter.notifyDataSetChanged();
        tvSize.setText(String.valueOf(0));
        tvSelect.setText("全选：");
    }

    private void selectAll() {
        for (int i = 0; i < devices.size(); i++) {
            ItemDeviceEntity entity = devices.get(i);
            entity.setSelector(true);
            devices.set(i, entity);
        }
        adapter.notifyDataSetChanged();
        // The count is the size of the whole loaded list, so rows added later by load-more are not
        // counted until rows are tapped again.
        tvSize.setText(String.valueOf(devices.size()));
        tvSelect.setText("已选：");
    }

    private void updateSelectionState() {
        // Counts the ticked rows on each tap, so the label and the icon follow the list itself and
        // not a running total.
        int count = 0;
        for (ItemDeviceEntity device : devices) {
            if (device.isSelector()) {
                count += 1;
            }
        }
        // Switches select-all on once every row is selected, and off again when any row is not.
        if (count == devices.size()){
            imgAll.setImageResource(R.drawable.icon_selector_agent_level);
            imgAll.setSelected(true);
        } else {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
        // The label switches to its selected text as soon as one row is ticked.
        if (count==0){
            tvSelect.setText("全选：");
        }else {
            tvSelect.setText("已选：");
        }
        tvSize.setText(String.valueOf(count));

    }
}
