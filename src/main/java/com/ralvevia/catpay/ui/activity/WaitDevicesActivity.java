/*
 * Lists the device groups waiting to be dispatched to a recipient, lets the user remove groups,
 * and submits once the counts match. readIntentExtras fills the device list and the counts.
 * initViews shows that list through a WaitAdapter and wires removal, which asks for confirmation
 * first. tv_ok only opens the submit dialog when waitCount equals totalCount, and the confirmed
 * dialog calls presenter.submit. The view-interface getters expose the record id, supply id and
 * joined device ids. finishWithResult returns the presenter's message to the caller.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemWaitEntity;
import com.ralvevia.catpay.bean.event.ItemRemoveEvent;
import com.ralvevia.catpay.mvp.contract.WaitDevicesContract.WaitDevicesView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.WaitDevicesPresenter;
import com.ralvevia.catpay.ui.adapter.WaitAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

public class WaitDevicesActivity extends BaseActivity implements WaitDevicesView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_count_msg)
    TextView tvCountMsg;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private String customerName;
    private String customerPhone;
    private String recordId;
    /**
     * This comes from the keyCount extra and defaults to 0. tv_ok requires waitCount to equal it
     * exactly.
     */
    private int totalCount;
    /**
     * This starts from the keyWaitCount extra. Each removal lowers it by the number of ids in the
     * removed group, so it tracks the ids still listed only if the extra matched the list.
     */
    private int waitCount;
    private String supplyId;
    /**
     * The adapter displays this list. removeItem and markAllOpen change it and then notify the
     * adapter themselves.
     */
    private List<ItemWaitEntity> devices;
    private WaitAdapter adapter;
    private WaitDevicesPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        // The presenter is kept in a field because submitDispatch calls it directly.
        presenter = new WaitDevicesPresenter(this);
        return presenter;
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        String data = intent.getStringExtra("keyDevices");
        // The raw device string is logged before it is parsed.
        LogUtils.e(data);
        devices = DeviceHelper.parseList(data, ItemWaitEntity.class);
        customerName = intent.getStringExtra("keyName");
        supplyId = intent.getStringExtra("keySupplyId");
        recordId = intent.getStringExtra("keyId");
        customerPhone = intent.getStringExtra("keyPhone");
        totalCount = intent.getIntExtra("keyCount", 0);
        waitCount = intent.getIntExtra("keyWaitCount", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_devices;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("入库机具");
        tvRight.setText("管理");
        tvRight.setVisibility(View.VISIBLE);
        tvUserName.setText(String.format(Locale.getDefault(), "下拨人：%s\t\t%s", customerName, customerPhone));
        tvCountMsg.setText(String.format(Locale.getDefault(), "需要下拨 %d 台", totalCount));
        tvCountMsg.setVisibility(View.VISIBLE);
        tvSize.setText(String.valueOf(waitCount));
        adapter = new WaitAdapter(devices);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);

        // The empty view appears once removeItem has taken out the last group.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(empty);
        adapter.openLoadAnimation(4);

        // Child clicks inside a row lead to the remove confirmation for that row's position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> showRemoveConfirm(adapter, view, position));
    }

    /**
     * Nothing is removed unless the dialog is confirmed. The position is the one captured when the
     * row was clicked.
     */
    private void showRemoveConfirm(BaseQuickAdapter adapter, View view, int position) {
        new ConfirmDialog(this).setTitleText("提示")
                .setMessageText("是否删除这些设备？").setOnConfirmListener(() -> removeItem(position, adapter)).show();
    }

    private void removeItem(int position, BaseQuickAdapter adapter) {
        // The group's id count is read before devices.remove, because after removal the index
        // points at the next group. Example: waitCount 10 and the group holds 2 ids, so waitCount
        // becomes 8.
        waitCount -= devices.get(position).getList().size();
        tvSize.setText(String.valueOf(waitCount));
        ItemWaitEntity entity = devices.remove(position);
        // When the list becomes empty, a full refresh is done instead of an item removal.
        if (devices.isEmpty()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRemoved(position);
        }
        // The event carries both the remaining list and the removed group.
        EventBus.getDefault().post(new ItemRemoveEvent(devices, entity));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ib_back, R.id.tv_right, R.id.tv_ok})
    public void onViewClicked(View view) {
        // A fast repeat click is dropped before any action runs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                markAllOpen();
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_ok:
                // Example: with totalCount 5 and waitCount 6, a warning is shown and no dialog
                // opens; only 5 and 5 lets the dispatch be confirmed.
                if (waitCount != totalCount) {
                    ToastUtils.showWarning(String.format(Locale.getDefault(), "需要下拨%d", totalCount));
                    return;
                }
                new ConfirmDialog(this).setTitleText("提示")
                        .setMessageText("是否确定下拨？").setOnConfirmListener(() -> submitDispatch()).show();
                break;
            default:
                break;
        }
    }

    private void submitDispatch() {
        presenter.submit();
    }

    /**
     * Sets the open flag on every group, then redraws all rows. Writing each entity back with set
     * puts the same object in the same slot.
     */
    private void markAllOpen() {
        int size = devices.size();
        for (int i = 0; i < size; i++) {
            ItemWaitEntity entity = devices.get(i);
            entity.setOpen(true);
            devices.set(i, entity);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getKeyId() {
        return recordId;
    }

    @Override
    public String getDeviceIds() {
        return joinDeviceIds();
    }

    @Override
    public String getSupplyId() {
        return supplyId;
    }

    /**
     * Sends the message back under keyMsg with RESULT_OK and closes the screen.
     */
    @Override
    public void finishWithResult(String msg) {
        Intent intent = new Intent();
        intent.putExtra("keyMsg", msg);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showMessage(msg);
    }

    // Comma-separated ids of all remaining devices
    private String joinDeviceIds() {
        // Each id is followed by a comma, and the last comma is cut off afterwards. Example:
        // groups [a, b] and [c] give "a,b,c"; with no ids the result is "".
        StringBuilder builder = new StringBuilder();
        for (ItemWaitEntity entity : devices) {
            List<String> list = entity.getList();
            for (String s : list) {
                builder.append(s);
                builder.append(",");
            }
        }
        if (builder.length() > 0) {
            return builder.delete(builder.length() - 1, builder.length()).toString();
        }
        return "";
    }
}
