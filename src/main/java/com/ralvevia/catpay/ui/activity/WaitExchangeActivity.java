/*
 * Lists the device groups waiting for an exchange dispatch, lets the user remove groups, and
 * submits through WaitExchangePresenter once the counts match. It reads only the name, record id,
 * counts and device list from the intent; no phone or supply id is read. The device list is shared
 * with the WaitAdapter. Removal runs after a confirmation, lowers waitCount by the removed group's
 * id count, and posts an ItemRemoveEvent. tv_ok checks that waitCount equals totalCount before the
 * submit dialog, and finishWithResult hands the presenter's message back to the caller.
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
import com.ralvevia.catpay.mvp.contract.WaitExchangeContract.WaitExchangeView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.WaitExchangePresenter;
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

public class WaitExchangeActivity extends BaseActivity implements WaitExchangeView {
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
    private String recordId;
    private int totalCount;
    /**
     * This starts from keyWaitCount and drops by each removed group's id count. tv_ok compares it
     * with totalCount, which defaults to 0.
     */
    private int waitCount;
    /**
     * WaitAdapter shows this list. removeItem and markAllOpen change it and notify the adapter
     * themselves.
     */
    private List<ItemWaitEntity> devices;
    private WaitAdapter adapter;
    private WaitExchangePresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        // Stored so submitDispatch can call submit on it.
        presenter = new WaitExchangePresenter(this);
        return presenter;
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        String data = intent.getStringExtra("keyDevices");
        LogUtils.e(data);
        devices = DeviceHelper.parseList(data, ItemWaitEntity.class);
        customerName = intent.getStringExtra("keyName");
        recordId = intent.getStringExtra("keyId");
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
        tvUserName.setText(String.format(Locale.getDefault(), "下拨人：%s", customerName));
        tvCountMsg.setText(String.format(Locale.getDefault(), "需要下拨 %d 台", totalCount));
        tvCountMsg.setVisibility(View.VISIBLE);
        tvSize.setText(String.valueOf(waitCount));
        adapter = new WaitAdapter(devices);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);

        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(empty);
        adapter.openLoadAnimation(4);

        // The remove confirmation gets the clicked row's position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> showRemoveConfirm(adapter, view, position));
    }

    private void showRemoveConfirm(BaseQuickAdapter adapter, View view, int position) {
        new ConfirmDialog(this).setTitleText("提示")
                .setMessageText("是否删除这些设备？").setOnConfirmListener(() -> removeItem(position, adapter)).show();
    }

    private void removeItem(int position, BaseQuickAdapter adapter) {
        // The id count is taken before the group is removed, because the index shifts after
        // removal. Example: waitCount 7 and the group holds 3 ids gives 4.
        waitCount -= devices.get(position).getList().size();
        tvSize.setText(String.valueOf(waitCount));
        ItemWaitEntity entity = devices.remove(position);
        // An emptied list gets a full refresh so the empty view set in initViews can show.
        if (devices.isEmpty()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRemoved(position);
        }
        // Listeners receive the remaining list and the removed group.
        EventBus.getDefault().post(new ItemRemoveEvent(devices, entity));
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ib_back, R.id.tv_right, R.id.tv_ok})
    public void onViewClicked(View view) {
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
                // The dispatch dialog opens only when the counts are equal; any other value shows
                // a warning with totalCount.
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
     * Marks every group open and then redraws the whole list.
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

    // Comma-separated ids of all remaining devices
    private String joinDeviceIds() {
        // Ids are appended with a trailing comma that is cut at the end. Example: [x] and [y, z]
        // give "x,y,z"; no ids gives "".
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

    @Override
    public String getKeyId() {
        return recordId;
    }

    @Override
    public String getDeviceIds() {
        return joinDeviceIds();
    }

    @Override
    public void finishWithResult(String msg) {
        // The presenter's message travels under keyMsg with RESULT_OK before the screen closes.
        Intent intent = new Intent();
        intent.putExtra("keyMsg", msg);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showMessage(msg);
    }
}
