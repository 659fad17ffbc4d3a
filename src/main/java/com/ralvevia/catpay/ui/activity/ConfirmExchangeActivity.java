/*
 * Screen where a user picks devices to hand over for an exchange request. It reads the request's
 * name, device count and id from the launching intent, then loads device codes in pages through
 * CodeRangePresenter2 and lets the user narrow them by a start and end code, typed or scanned. The
 * presenter reads its inputs back through the view getters (order id, start and end code, page
 * start, selected codes) and answers through the append, replace, error, empty and success
 * callbacks. Selection lives in each ItemDeviceEntity's selector flag inside deviceList, which the
 * adapter, the select-all toggle and the counters all share. The confirm button is enabled when
 * the selected number equals the requested count.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract2.MerchantListContract;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.CodeRangePresenter2;
import com.ralvevia.catpay.ui.adapter.MachinesDeviceAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosDialog;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ConfirmExchangeActivity extends BaseActivity implements MerchantListContract.MerchantListView {

    /**
     * Request codes that tell onActivityResult which edit box a scan result belongs to.
     */
    private static final int REQUEST_START_SCAN = 1;
    private static final int REQUEST_END_SCAN = 2;
    @BindView(R.id.edt_start)
    EditText edtStart;
    @BindView(R.id.edt_end)
    EditText edtEnd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Kept so the activity can call the presenter directly; the same instance is handed to the
     * base class.
     */
    private CodeRangePresenter2 presenter;
    /**
     * Backing list of the adapter, changed in place and followed by a notify call so the
     * RecyclerView redraws.
     */
    private List<ItemDeviceEntity> deviceList;
    private MachinesDeviceAdapter adapter;
    private String exchangeId;
    /**
     * Number of devices the request asks for, from the "keyCount" extra (0 when absent). It is
     * compared with the selection size to enable confirm.
     */
    private int count;
    /**
     * Offset sent to the presenter through getStart. initData sets it to 1 and onLoadMore raises
     * it.
     */
    private int pageNum;
    private String keyName = "";

    /**
     * Page step used by onLoadMore. pageNum grows by this value on each pull, going 1, 11, 21.
     */
    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new CodeRangePresenter2(this);
        return presenter;
    }

    /**
     * Reads the request name, the device count and the exchange id from the launching intent.
     */
    @Override
    public void setListeners() {
        super.setListeners();
        keyName = getIntent().getStringExtra("keyName");
        count = getIntent().getIntExtra("keyCount", 0);
        exchangeId = getIntent().getStringExtra("keyId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_exchang;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("机具兑换");
        // Confirm stays off until a selection matches the requested count.
        tvOk.setEnabled(false);
        tvName.setText(keyName);
        setupCountText();
        deviceList = new ArrayList<>();
        adapter = new MachinesDeviceAdapter( deviceList);
        rvData.setAdapter(adapter);
        rvData.addItemDecoration(new android.support.v7.widget.DividerItemDecoration(this, android.support.v7.widget.DividerItemDecoration.VERTICAL));
        // Tapping a row flips its selection, redraws only that row, then recomputes the select-all
        // icon, the counter and the confirm state.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemDeviceEntity entity = deviceList.get(position);
            entity.setSelector(!entity.isSelector());
            deviceList.set(position, entity);
            adapter1.notifyItemChanged(position);
            updateSelectionState();
        });
        // Shown by the adapter while deviceList is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // The first load starts at offset 1; later pages come from the load-more listener
        // registered below.
        pageNum = 1;
        presenter.loadMerchantList();
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) this::onLoadMore);
    }

    @Override
    public String getOrderId() {
        return exchangeId;
    }

    /**
     * Built from deviceList by TextFormatter.joinSelectedNames, so it reflects the selector flags
     * at the moment the presenter asks.
     */
    @Override
    public String getDeviceCodes() {
        return TextFormatter.joinSelectedNames(deviceList);
    }

    /**
     * Adds a loaded page at the end and stops the load-more animation. When the page has items,
     * the select-all icon is cleared, because the list now holds rows that an earlier select-all
     * did not touch.
     */
    @Override
    public void appendMerchantList(List<String> list) {
        refreshLayout.finishLoadMore();
        deviceList.addAll(TextFormatter.toDeviceEntities(list));
        adapter.notifyDataSetChanged();
        if (!list.isEmpty()) {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
    }

    /**
     * Replaces the whole list with a search result. unselectAll runs first so the counter, the
     * label and the confirm button are reset before the old rows are dropped.
     */
    @Override
    public void replaceMerchantList(List<String> list) {
        unselectAll();
        imgAll.setImageResource(R.drawable.icon_machies_default);
        imgAll.setSelected(false);
        deviceList.clear();
        deviceList.addAll(TextFormatter.toDeviceEntities(list));
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the pending load-more as failed so the footer can be pulled again.
     */
    @Override
    public void showError(String message) {
        ToastUtils.showToast(message);
        if (ObjectUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * On a successful exchange, reports RESULT_OK to the caller and posts a CONFIRM_ACTION
     * RefreshEvent so other screens can reload, then closes.
     */
    @Override
    public void showExchangeSuccess(String message) {
        ToastUtils.showToast(message);
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.CONFIRM_ACTION));
        finish();
    }

    @Override
    public void showEmptyResult(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public String getStartCode() {
        return edtStart.getText().toString();
    }

    @Override
    public String getEndCode() {
        return edtEnd.getText().toString();
    }


    /**
     * Page offset as text, for example "1" at first and "11" after one pull.
     */
    @Override
    public String getStart() {
        return String.valueOf(pageNum);
    }

    @OnClick({R.id.ib_back, R.id.tv_search, R.id.img_all, R.id.img_end, R.id.img_start, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_search:
                KeyboardUtils.hideSoftInput(this);
                presenter.searchCodeRange();
                break;
            case R.id.img_all:
                // The select-all image's selected state remembers whether the toggle is on.
                if (view.isSelected()) {
                    imgAll.setImageResource(R.drawable.icon_machies_default);
                    imgAll.setSelected(false);
                    unselectAll();
                } else {
                    imgAll.setImageResource(R.drawable.icon_selector_agent_level);
                    imgAll.setSelected(true);
                    selectAll();
                }
                break;
            case R.id.img_end:
                // Scanning needs camera and storage permissions; the scan result comes back
                // through onActivityResult under REQUEST_END_SCAN.
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onEndScanPermission);
                break;
            case R.id.img_start:
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onStartScanPermission);
                break;
            case R.id.tv_ok:
                // The exchange is submitted only when the dialog's OK button is pressed.
                new IosDialog(this)
                        .setTitleText("下拨机具")
                        .setMessageText("请确认是否兑换？")
                        .setOkClickListener(this::submitExchange)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * RxPermissions emits true only when every requested permission is granted, so the scanner
     * opens only in that case.
     */
    private void onStartScanPermission(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_START_SCAN);
        }

    }

    private void onEndScanPermission(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_END_SCAN);
        }
    }

    private void submitExchange() {
        presenter.submitExchange();
    }

    /**
     * Handles only successful scans that carry data. The scanned text comes from the
     * "codedContent" extra and is written to the start or end box only when
     * TextFormatter.isN58Device accepts it; otherwise a toast is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && ObjectUtils.isNotNull(data)) {
            String content = data.getStringExtra("codedContent");
            switch (requestCode) {
                case REQUEST_START_SCAN:
                    if (TextFormatter.isN58Device(content)) {
                        edtStart.setText(content);
                    } else {
                        ToastUtils.showToast("无法识别");
                    }
                    break;
                case REQUEST_END_SCAN:
                    if (TextFormatter.isN58Device(content)) {
                        edtEnd.setText(content);
                    } else {
                        ToastUtils.showToast("无法识别");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears every row's flag, disables confirm and resets the counter to 0 with the "全选：" label.
     */
    private void unselectAll() {
        for (int i = 0; i < deviceList.size(); i++) {
            ItemDeviceEntity entity = deviceList.get(i);
            entity.setSelector(false);
            deviceList.set(i, entity);
        }
        tvOk.setEnabled(false);
        adapter.notifyDataSetChanged();
        tvSize.setText("0");
        tvSelect.setText("全选：");
    }

    /**
     * Selects every loaded row. Confirm is enabled only when the loaded count equals the request:
     * for example, with count 5, a list of 5 enables it and a list of 8 does not.
     */
    private void selectAll() {
        for (int i = 0; i < deviceList.size(); i++) {
            ItemDeviceEntity entity = deviceList.get(i);
            entity.setSelector(true);
            deviceList.set(i, entity);
        }
        if (deviceList.size() == count) {
            tvOk.setEnabled(true);
        } else {
            tvOk.setEnabled(false);
        }
        tvSelect.setText("已选：");
        adapter.notifyDataSetChanged();
        tvSize.setText(String.valueOf(deviceList.size()));
    }

    /**
     * Recounts the selected rows and updates the icon, the confirm button, the label and the
     * counter. For example, with 3 rows all selected and count 2, the select-all icon turns on,
     * confirm stays off, the label becomes "已选：" and the counter shows 3.
     */
    private void updateSelectionState() {
        int size = 0;
        for (ItemDeviceEntity itemDeviceEntity : deviceList) {
            if (itemDeviceEntity.isSelector()) {
                size++;
            }

        }
        if (size == deviceList.size()) {
            imgAll.setImageResource(R.drawable.icon_selector_agent_level);
            imgAll.setSelected(true);
        } else {
            imgAll.setImageResource(R.drawable.icon_machies_default);
            imgAll.setSelected(false);
        }
        if (size == count) {
            tvOk.setEnabled(true);
        } else {
            tvOk.setEnabled(false);
        }
        if (size == 0) {
            tvSelect.setText("全选：");
        } else {
            tvSelect.setText("已选：");
        }
        tvSize.setText(String.valueOf(size));
    }

    /**
     * Each pull advances pageNum by getPageSize() and loads again.
     */
    private void onLoadMore(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageNum = pageNum + getPageSize();
        presenter.loadMerchantList();
    }

    /**
     * Builds the request sentence, with the count shown in color_base between two black text runs.
     */
    private void setupCountText() {
        SpannableString ss1 = new SpannableString("代理商申请兑换");
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss2 = new SpannableString(String.valueOf(count));
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_base)), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss3 = new SpannableString("台机具，您需要下拨相应数量的机具。");
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(ss1).append(ss2).append(ss3);
        pageNum = ssb.length();
        tvCount.setText(ssb);
    }
}
