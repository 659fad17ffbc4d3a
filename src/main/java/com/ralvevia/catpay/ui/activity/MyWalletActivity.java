/*
 * Shows the wallet balance and a paged, filterable list of wallet transactions. initData loads the
 * wallet info, wires the list adapter and calls autoRefresh. onRefresh resets pageIndex to 1 and
 * reloads both the list and the wallet info, and onLoadMore moves forward by 10. Picking a type in
 * WalletTypePopup stores the index and status filter and refreshes again; getStatus then sends the
 * filter, or an empty string for no filter. showWalletInfo also saves the balance to SpUtils.
 */
package com.ralvevia.catpay.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemWalletEntity;
import com.ralvevia.catpay.bean.WalletEntity;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.contract.activity.MyWalletContract.IMyWalletView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MyWalletPresenter;
import com.ralvevia.catpay.ui.adapter.MyWalletAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.popupwindow.WalletTypePopup;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity implements IMyWalletView, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_return_amount)
    TextView tvReturnAmount;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.tv_callback)
    TextView tvCallback;
    @BindView(R.id.view_show)
    LinearLayout viewShow;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Passed to WalletTypePopup when it opens and replaced by the row the user picks.
     */
    private int typeIndex;//类型索引
    private MyWalletAdapter adapter;
    private List<ItemWalletEntity> walletItems;
    private MyWalletPresenter presenter;
    /**
     * A value of -1 means no status filter; getStatus turns it into an empty string.
     */
    private int statusFilter;
    /**
     * Zero until the first refresh sets it to 1; each load-more then adds 10.
     */
    private int pageIndex;

    @Override
    public BasePresenter createPresenter() {
        presenter = new MyWalletPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的钱包");
        ibMessage.setVisibility(View.VISIBLE);
        ibMessage.setImageResource(R.drawable.icon_title_what);
    }

    @Override
    protected void initData() {
        typeIndex = 0;
        //获取钱包信息
        presenter.loadWalletInfo();
        // No filter at first, so the first list load covers every status.
        statusFilter = -1;
        // The adapter is given this same list, so showWalletItems edits it in place before
        // notifying.
        walletItems = new ArrayList<>();
        adapter = new MyWalletAdapter(walletItems);
        rvData.setAdapter(adapter);
        //加载空视图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this::onItemClick);
        // autoRefresh runs after the list and adapter are set up, because the refresh fills
        // walletItems through showWalletItems.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this)
                .autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes walletItems, the adapter's backing list.
        ItemWalletEntity itemWalletEntity = walletItems.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("keyEntity", itemWalletEntity);
        ActivityUtils.startActivity(this, BillDetailsActivity.class, bundle);
    }

    @OnClick({R.id.ib_back, R.id.tv_type, R.id.tv_what, R.id.ib_message, R.id.tv_withdrawal})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view))
            return;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_type:
                Drawable drawable = getResources().getDrawable(R.drawable.icon_select_top);
                // setCompoundDrawables uses the drawable's bounds as set, so they are sized first:
                // intrinsic width by minimum height.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight()); //设置边界
                tvType.setCompoundDrawables(null, null, drawable, null);
                WalletTypePopup popup = new WalletTypePopup(this, typeIndex);
                // The up arrow shown while the popup is open is put back to the down arrow when it
                // closes.
                popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_select_next);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                        tvType.setCompoundDrawables(null, null, drawable, null);
                    }
                });
                // The popup is anchored to viewShow and reports the user's choice through
                // onTypeSelected.
                popup.setTypeListener(this::onTypeSelected)
                        .showPopupWindow(viewShow);
                break;
            case R.id.ib_message:
                ActivityUtils.showTipDialog(this, "钱包使用说明", "钱包余额：即充值到钱包的金额、货款回款总和\n" +
                                "可提金额：仅为货款回款的部分可以提现，直接充值到钱包的金额这部分是不可提现的。",
                        "知道了");
                break;
            case R.id.tv_what:
                ActivityUtils.showTipDialog(this, "可提金额说明", "仅为货款回款的部分可以提现，直接充值到钱包的金额这部分是不可提现的。", "知道了");
                break;
            case R.id.tv_withdrawal:
                ActivityUtils.startActivity(this, WithdrawActivity.class);
                break;
            default:
        }
    }

    /**
     * 选择了钱包交易类型
     *
     * @param type    类型索引
     * @param typeStr 类型
     * @param status  类型状态
     */
    private void onTypeSelected(int type, String typeStr, int status) {
        typeIndex = type;
        tvType.setText(typeStr);
        statusFilter = status;
        // The refresh restarts at page 1 using the new statusFilter.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showWalletInfo(WalletEntity entity) {
        tvTotalAmount.setText(DeviceHelper.formatAmount(entity.getTotalAmount()));
        tvReturnAmount.setText(DeviceHelper.formatAmount(entity.getReturnAmount()));
        //保存余额
        SpUtils.getInstance().putString("wallet_money", entity.getTotalAmount().toPlainString());
        // The refund line appears only when a receipt amount exists and is above zero; otherwise
        // it becomes INVISIBLE, which keeps its layout space.
        if (ObjectUtils.isNotEmpty(entity.getReceiptAmount()) && entity.getReceiptAmount().compareTo(new BigDecimal(0)) > 0) {
            tvCallback.setVisibility(View.VISIBLE);
            tvCallback.setText(String.format(Locale.getDefault(), "其中，回拨退款有%s元", DeviceHelper.formatAmount(entity.getReceiptAmount())));
        } else
            tvCallback.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWalletItems(List<ItemWalletEntity> datas) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the old rows; later pages (11, 21, …) are appended.
        if (pageIndex == 1)
            walletItems.clear();
        walletItems.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // Only a failing load-more rolls back; for example, a failed load at 11 returns to 1,
            // while a failed refresh leaves the index at 1.
            if (refreshLayout.isLoading())
                pageIndex -= getPageSize();
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public String getStatus() {
        // A filter of 3 is sent as "3", and -1 is sent as "".
        return statusFilter == -1 ? "" : String.valueOf(statusFilter);
    }

    @Override
    public String getStart() {
        return String.valueOf(pageIndex);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The start value moves by the page size: 1 → 11 → 21.
        pageIndex += getPageSize();
        presenter.loadWalletItems();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // A refresh reloads both the first list page and the balance header, so pull-to-refresh
        // and a type change both update the totals.
        presenter.loadWalletItems();//刷新交易列表
        presenter.loadWalletInfo();//刷新顶部钱包信息
    }

    @Override
    public int getPageSize() {
        return 10;
    }
}
