/*
 * Shows the current agent's shipping addresses in a pull-to-refresh list and lets the user delete,
 * edit, add or pick one. AddressPresenter loads and deletes the addresses and answers through the
 * View2 callbacks. Those callbacks rewrite the addresses list that the AddressAdapter was built
 * over, so that list is changed in place and then notified. A reload is started from initData and
 * again on every onResume. What tapping a row does depends on the source_address extra read in
 * setListeners: the order flow and the shop flow each return the chosen address to the caller and
 * finish.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.contract2.AddressListContract;
import com.ralvevia.catpay.presenter.AddressPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.AddressAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosConfirmDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity implements AddressListContract.View2 {


    @BindView(R.id.bar_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private AddressPresenter presenter;
    /**
     * Handed to the adapter at construction and never reassigned; every update clears, adds to or
     * removes from this same instance.
     */
    private List<AddressInfo> addresses = new ArrayList<>();
    private AddressAdapter adapter;
    /**
     * Stays null unless the launching intent carries source_address; only "address_from_order" and
     * "source_address_from_shop" give the row tap any effect.
     */
    private String sourceOrigin;


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list reloads after coming back from
        // EditAddressActivity.
        refreshLayout.autoRefresh();
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new AddressPresenter(this);
        return presenter;
    }


    @Override
    public String getKeyword() {
        // The keyword handed to the presenter is the current agent id from AppNavigator.
        return AppNavigator.getAgentId();
    }


    @Override
    public void showAddressList(List<AddressInfo> list) {
        refreshLayout.finishRefresh(true);
        addresses.clear();
        // A null list is treated as empty: the rows stay cleared and the adapter's empty view
        // shows.
        if (list != null) {
            addresses.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
        // Guarded because an error can be reported while refreshLayout is not bound.
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showAddressAction(int position, String action) {
        // Called after a deletion succeeds, with the position sent in updateAddressItem. When the
        // last row goes, a full refresh lets the adapter switch to its empty view; otherwise only
        // that row is animated out.
        addresses.remove(position);
        if (addresses.isEmpty()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void showPosition(int position) {
        AddressInfo info = addresses.get(position);
        // The address travels to EditAddressActivity as a fastjson string under key_address_info,
        // tagged "address_from_edit" so it opens in edit mode.
        String toJSONString = JSONObject.toJSONString(info);
        Bundle bundle = new Bundle();
        bundle.putString("source_address", "address_from_edit");
        bundle.putString("key_address_info", toJSONString);
        AppNavigator.startActivityWithBundle(this, EditAddressActivity.class, bundle);
    }

    @Override
    public void showDefaultAddress(int position) {
        // Asks for delete confirmation. The row is read from addresses only when the user
        // confirms, and its position is sent with its id so showAddressAction can remove that row.
        IosConfirmDialog dialog = new IosConfirmDialog(this);
        dialog.setMessageText("确认删除此收货地址吗？");
        dialog.setTitleText("提示");
        dialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                AddressInfo info = addresses.get(position);
                presenter.updateAddressItem(info.getId(), position);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // getExtras is null when the intent has no extras, and sourceOrigin then stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sourceOrigin = extras.getString("source_address");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }


    @Override
    protected void initViews() {
        mTvTitle.setText("收货地址管理");
        tvNext.setText("添加新地址");
        tvNext.setVisibility(View.VISIBLE);
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // The refresh callback ignores the layout argument and just asks the presenter to reload;
        // autoRefresh fires it once right away.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> loadAddressList(layout)).autoRefresh();
    }

    private void loadAddressList(RefreshLayout layout) {
        presenter.loadAddressList();
    }

    private void initRecyclerView() {
        adapter = new AddressAdapter(addresses);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        //设置数据为空时显示的View
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        // Shown by the adapter whenever addresses is empty.
        adapter.setEmptyView(view);
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_delete://删除地址
                showDefaultAddress(position);
                break;
            case R.id.tv_edit://编辑信息
                showPosition(position);
                break;
            case R.id.view_click:
                //根据地址来源的不同 处理不同的业务逻辑
                if ("address_from_order".equals(this.sourceOrigin)) {
                    //下单收货地址
                    Intent data = new Intent();
                    AddressInfo item = addresses.get(position);
                    data.putExtra("key_receiver", item.getConsignee());
                    // Joined with no separators, for example province "A", city "B", area "C" and
                    // street "D" give "ABCD".
                    String address = item.getProvince() + item.getCity() + item.getArea() + item.getAddress();
                    data.putExtra("key_address", address);
                    data.putExtra("key_phone", item.getPhone());
                    // Result code 1 marks the order flow: receiver, full address and phone go back
                    // as separate string extras.
                    setResult(1, data);
                    finish();
                } else if ("source_address_from_shop".equals(this.sourceOrigin)) {
                    //商城收货地址
                    Intent data = new Intent();
                    AddressInfo addressInfo = addresses.get(position);
                    // The whole AddressInfo is put as an extra, so it must be Parcelable or
                    // Serializable; result code 2 marks the shop flow.
                    data.putExtra("key_address_info", addressInfo);
                    setResult(2, data);
                    finish();
                }
                break;
        }
    }

    @OnClick({R.id.back, R.id.tv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_next:
                Bundle bundle = new Bundle();
                bundle.putString("source_address", "address_from_add");
                // The current address count goes to EditAddressActivity along with the
                // "address_from_add" mode.
                bundle.putInt("key_address_quantity", addresses.size());
                AppNavigator.startActivityWithBundle(this, EditAddressActivity.class, bundle);
                break;
        }
    }


}
