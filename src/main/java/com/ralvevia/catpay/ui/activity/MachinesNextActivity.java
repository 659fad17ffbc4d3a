/*
 * Allocates devices to an agent. CodeRangePresenter fills a paged list of device codes, and the
 * user ticks rows or selects them all. The user also picks the receiving agent in
 * SelectUserActivity and can narrow the list by a start and end code, typed or scanned from a QR
 * code. The presenter reads its inputs through the getters here (page offset, page size, code
 * range, agent id, selected codes). It answers through showRecordList, which appends a page,
 * showRecordDetails, which replaces the list after a search, or the three message callbacks.
 * Selection lives in each ItemDeviceEntity's selector flag, and four methods keep imgAll, tvSelect
 * and tvSize in step with it: toggleItemSelected, selectAll, clearSelection and
 * updateSelectionState.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.contract2.RecordListContract;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.CodeRangePresenter;
import com.ralvevia.catpay.ui.adapter.MachinesDeviceAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：机具下拨
 */
public class MachinesNextActivity extends BaseActivity implements RecordListContract.View2 {
    /**
     * The three request codes tell onActivityResult which screen answered. Both scans open the
     * same CaptureActivity, so only the code decides whether the start or the end field gets the
     * text.
     */
    private static final int REQUEST_START_SCAN = 0x0001;
    private static final int REQUEST_END_SCAN = 0x0002;
    private static final int REQUEST_SELECT_AGENT = 0x0003;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;

    @Override
    public BasePresenter createPresenter() {
        presenter=   new CodeRangePresenter(this);
        return  presenter;
    }
    /**
     * desc:view初始化
     */
    @Override
    protected void initViews() {
        tvTitle.setText("机具下拨");
        ibMessage.setImageResource(R.drawable.icon_machies_next);
        ibMessage.setVisibility(View.VISIBLE);
        // devices is handed to the adapter, and each later change to it in this class is followed
        // by a notify call on the adapter.
        devices = new ArrayList<>();
        adapter = new MachinesDeviceAdapter(devices);
        rvData.setAdapter(adapter);
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener((adapter1, view, position) -> toggleItemSelected(adapter1, view, position));
        // Shown by the adapter while devices is empty, such as before the first page arrives.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Flips the tapped row's flag, redraws just that row, then recounts the selection. Ticking the
     * last unticked row of 4 turns the select-all icon on and shows 已选：4.
     */
    private void toggleItemSelected(BaseQuickAdapter adapter, View view, int position) {
        ItemDeviceEntity device = devices.get(position);
        device.setSelector(!device.isSelector());
        devices.set(position, device);
        adapter.notifyItemChanged(position);
        updateSelectionState();
    }

    @Override
    protected void initData() {
        // pageNum starts at 1 and loadMore adds getPageSize() to it each time, giving 1, 11, 21 and so
        // on. getStart sends it as a string.
        pageNum = 1;
        // Only the first page is requested here; later pages come from loadMore when the user
        // pulls up.
        presenter.loadRecordList();
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) layout -> loadMore(layout));
    }

    @OnClick({R.id.ib_back, R.id.img_end, R.id.img_start, R.id.tv_ok, R.id.tv_search, R.id.ib_message, R.id.img_all, R.id.click_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.img_all:
                // The button's selected flag is the toggle state. updateSelectionState also sets
                // it, so it stays true only while every row is ticked.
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
            case R.id.click_user:
                // The picked agent comes back in onActivityResult under REQUEST_SELECT_AGENT.
                AppNavigator.startActivityForResult(this, SelectUserActivity.class, REQUEST_SELECT_AGENT);
                break;
            case R.id.ib_message:
                AppNavigator.startActivityChecked(MachinesNextActivity.this, MachinesNextRecordActivity.class);
                break;
            case R.id.tv_ok:
                // submitNext runs only from this dialog's OK button.
                new IosDialog(this)
                        .setTitleText("下拨机具")
                        .setMessageText("请确认下拨的机具数量与下拨人 是否一致？")
                        .setOkClickListener(() -> submitNext()).show();
                break;
            case R.id.img_end:
                // RxPermissions' request emits true only when both permissions are granted, and
                // only then does requestEndScan open the scanner.
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> requestEndScan(granted));
                break;
            case R.id.img_start:
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> requestStartScan(granted));
                break;
            case R.id.tv_search:
                // The search result replaces the list through showRecordDetails, which also clears
                // any selection.
                KeyboardUtils.hideKeyboard(this);
                presenter.loadRecordDetails();
                break;
            default:
                break;
        }
    }

    /**
     * A denied permission does nothing here and shows no message to the user.
     */
    private void requestStartScan(Boolean granted) throws Exception {
        if (granted) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_START_SCAN);
        }
    }

    private void requestEndScan(Boolean granted) throws Exception {
        if (granted) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_END_SCAN);
        }
    }

    private void submitNext() {
        presenter.loadRecordCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machies_next;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or pick, or a result without data, changes nothing.
        if (resultCode == Activity.RESULT_OK && ObjectUtils.isNotEmpty(data)) {
            String text = data.getStringExtra("codedContent");
            switch (requestCode) {
                case REQUEST_START_SCAN:
                    // Only text that TextFormatter.isN58Device accepts goes into the field.
                    // Anything else leaves the field unchanged and shows 无法识别; the end scan below
                    // follows the same rule.
                    if (TextFormatter.isN58Device(text)){
                        edtStart.setText(text);
                    } else {
                        ToastUtils.show("无法识别");
                    }
                    break;
                case REQUEST_END_SCAN:
                    if (TextFormatter.isN58Device(text)){
                        edtEnd.setText(text);
                    } else {
                        ToastUtils.show("无法识别");
                    }
                    break;
                case REQUEST_SELECT_AGENT:
                    // agentId stays null until an agent is picked here; getAgentId returns it as it
                    // is.
                    agentId = data.getStringExtra("agentId");
                    // The name is only displayed; the presenter gets the agent through getAgentId.
                    String agentName = data.getStringExtra("keyName");
                    tvName.setText(agentName);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String getStartCode() {
        // Returns the text of the start code field. getEndCode likewise returns the end code
        // field.
        return edtStart.getText().toString();
    }

    @Override
    public String getEndCode() {
        return edtEnd.getText().toString();
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNum);
    }

    @Override
    public String getAgentId() {
        return agentId;
    }

    @Override
    public String getDeviceCodes() {
        // Built by TextFormatter.joinSelectedNames from the current list, so it holds the rows
        // ticked at the moment the presenter asks.
        return TextFormatter.joinSelectedNames(devices);
    }

    @Override
    public void showRecordList(List<String> recordList) {
        // Ends the load-more footer and appends the new page after the rows already shown, which
        // keep their ticks. It then recounts, so the icon and count cover the longer list.
        refreshLayout.finishLoadMore();
        devices.addAll(TextFormatter.toDeviceEntities(recordList));
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    @Override
    public void showRecordDetails(List<String> recordList) {
        // clearSelection runs before the list is replaced, resetting imgAll, tvSelect and tvSize
        // to their unselected state.
        clearSelection();
        devices.clear();
        devices.addAll(TextFormatter.toDeviceEntities(recordList));
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void showStatus(String message) {
        // finishLoadMore(false) ends the footer's loading as a failed load, so a pending load-more
        // does not keep spinning.
        ToastUtils.show(message);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showTransferDone(String message) {
        ToastUtils.show(message);
        // Closes the screen after showing the message; showNoDevicesFound only shows its message.
        finish();
    }

    @Override
    public void showNoDevicesFound(String message) {
        ToastUtils.show(message);
    }

    private void loadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // The offset advances before the request, and no code here steps it back when showStatus
        // reports a failure. A failure at 11 leaves pageNum at 11, and the next pull asks for 21.
        pageNum = pageNum + getPageSize();
        presenter.loadRecordList();
    }

    @BindView(R.id.edt_start)
    EditText edtStart;
    @BindView(R.id.edt_end)
    EditText edtEnd;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.click_user)
    RelativeLayout clickUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private List<ItemDeviceEntity> devices;
    private MachinesDeviceAdapter adapter;
    private int pageNum;
    /**
     * Null until an agent is picked in SelectUserActivity.
     */
    private String agentId;

    private CodeRangePresenter presenter;

    /**
     * Also resets imgAll to its unselected icon and state.
     */
    private void clearSelection() {
        imgAll.setImageResource(R.drawable.icon_machies_default);
        imgAll.setSelected(false);
        for (int i = 0; i < devices.size(); i++) {
            ItemDeviceEntity device = devices.get(i);
            device.setSelector(false);
            devices.set(i, device);
        }
        adapter.notifyDataSetChanged();
        // Every row was just cleared, so the count is written as 0 without recounting.
        tvSize.setText("0");
        tvSelect.setText("全选：");
    }

    /**
     * Unlike clearSelection, it leaves imgAll alone because the img_all click sets the icon
     * itself. On an empty list it shows 已选：0, whereas updateSelectionState would show 全选：.
     */
    private void selectAll() {
        for (int i = 0; i < devices.size(); i++) {
            ItemDeviceEntity device = devices.get(i);
            device.setSelector(true);
            devices.set(i, device);
        }
        adapter.notifyDataSetChanged();
        tvSelect.setText("已选：");
        tvSize.setText(String.valueOf(devices.size()));
    }

    /**
     * Recounts from the list on each call instead of keeping a running total. The select-all icon
     * is set when every row is selected and cleared otherwise.
     */
    private void updateSelectionState() {
        int selectedSize = 0;
        for (ItemDeviceEntity item : devices) {
            if (item.isSelector()) {
                selectedSize++;
            }
        }
        // The selectedSize > 0 test keeps an empty list from counting as fully selected, since 0
        // == 0. 3 of 3 ticked turns the icon on, while 2 of 3 or 0 of 0 leave it off.
        if (selectedSize > 0 && selectedSize == devices.size()) {
            imgAll.setImageResource(R.drawable.icon_selector_agent_level);
            imgAll.setSelected(true);
        } else {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
        if (selectedSize == 0) {
            tvSelect.setText("全选：");
        } else {
            tvSelect.setText("已选：");
        }
        tvSize.setText(String.valueOf(selectedSize));
    }

}
