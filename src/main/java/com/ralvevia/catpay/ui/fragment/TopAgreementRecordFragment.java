/*
 * Shows a paged, pull-to-refresh list of agreement records and lets the user cancel, confirm, pay
 * for or forward each record. The fragment is the view for TopAgreementRecordPresenter. It
 * supplies the filter and paging values through getAgreementId, getStatusParam, getKeyType,
 * getStart and getPageSize, and it takes results through onDataLoaded, onLoadFailed,
 * onActionSuccess, showConfirmRecharge and onRechargeSuccess. pageNum is the shared paging state:
 * onRefresh resets it, onLoadMore advances it and onLoadFailed rolls it back. Each successful
 * action posts a RefreshEvent with action 5555, which makes every registered subscriber, this
 * fragment included, reload its list.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemTopEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.callback.contract.AgreementContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TopAgreementRecordPresenter;
import com.ralvevia.catpay.ui.activity.NextDevicesActivity;
import com.ralvevia.catpay.ui.adapter.TopAgreementRecordAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.ui.dialog.ConfirmRechargeDialog;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopAgreementRecordFragment extends BaseFragment implements AgreementContract.View2, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * status is the record filter read from the arguments, and it is -1 when the bundle lacks
     * keyStatus. pageNum is a 1-based start offset, not a page index: refresh sets it to 1 and
     * each load-more adds getPageSize(), giving 1, 11, 21 and so on.
     */
    private int status,pageNum;
    private String agreementId,keyType;
    private TopAgreementRecordPresenter presenter;
    /**
     * The adapter is built on this same list, so it must be changed in place and never reassigned,
     * or notifyDataSetChanged would no longer reflect it.
     */
    private List<ItemTopEntity> dataList;
    private TopAgreementRecordAdapter adapter;
    /**
     * Kept so onRechargeSuccess can close the dialog; it stays null until showConfirmRecharge runs
     * with isRecharge true.
     */
    private ConfirmRechargeDialog rechargeDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The register below is paired with the unregister in onDestroy, so onEventRefresh only
        // receives events between the two calls.
        super.onCreate(savedInstanceState);
        // subscribe to RefreshEvent
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unsubscribe from RefreshEvent
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // Kept as the concrete type so the click handlers can call confirmRecharge, payRecharge
        // and the other agreement actions.
        presenter = new TopAgreementRecordPresenter(this);
        return presenter;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        // With no bundle, status keeps its default of 0, so getStatusParam sends "0" rather than
        // "".
        if (ObjectUtils.isNotEmpty(bundle)) {
            status = bundle.getInt("keyStatus",-1);
            agreementId = bundle.getString("keyId");
            keyType =  bundle.getString("keyType");
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Guarded because refreshLayout is only set once the views are bound.
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initViews() {
        dataList = new ArrayList<>();
        // The empty view is shown by the adapter whenever dataList has no items.
        adapter = new TopAgreementRecordAdapter(dataList);
        rvData.setAdapter(adapter);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(inflate);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        // autoRefresh fires onRefresh, so the first page loads as soon as the views are set up.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // position indexes dataList directly because the adapter wraps that same list.
            ItemTopEntity topEntity = dataList.get(position);
            switch (view.getId()) {
                case R.id.tv_cancel:
                    //取消
                    new ReasonMessageDialog(context, "取消", "请如实填写您取消协议的理由")
                            .setMessageListener(reason -> cancelAgreementWithReason(topEntity, reason))
                            .show();
                    break;
                case R.id.tv_confirm:
                    // A lookType of "2" leads to confirming or paying, and "1" leads to forwarding
                    // devices; any other value makes the button do nothing.
                    String lookType = topEntity.getLookType();
                    if ("2".equals(lookType)){
                        String type = topEntity.getType();
                        if ("1".equals(type)){
                            new ConfirmDialog(context)
                                    .setCancelOutside(false)
                                    .setMessageText("是否确定该协议？")
                                    .setOnConfirmListener(() -> submitAgreement(topEntity))
                                    .show();
                        }else if ("2".equals(type)){
                            // Example: a stored balance of "50.0" against an initial amount of 80
                            // gives compareTo < 0, so the toast shows and no request is sent.
                            // compareTo ignores scale, so 80.00 against 80 passes.
                            String money = SpUtils.getInstance().getString("wallet_money", "0.0");
                            BigDecimal walletBalanceMoney = new BigDecimal(money);
                            BigDecimal needMoney = topEntity.getInitialAmount();
                            if (walletBalanceMoney.compareTo(needMoney)<0){
                                ToastUtils.show("钱包余额不足请先充值");
                                return;
                            }
                            // The final true asks for the recharge path, in which
                            // showConfirmRecharge opens the payment dialog.
                            presenter.confirmRecharge(topEntity.getId(),AppNavigator.getPhone(),topEntity.getInitialAmount(),true);
                        }

                    }else if ("1".equals(lookType)){
                        //跳转到设备下发
                        Bundle keyList = new Bundle();
                        // These keys are the extras that NextDevicesActivity is started with.
                        keyList.putString("agentId",topEntity.getAgentId());
                        keyList.putString("keyId",topEntity.getId());
                        keyList.putString("keyPhone",topEntity.getMobilePhone());
                        keyList.putString("keyName",topEntity.getAgentName());
                        keyList.putInt("keyCount",topEntity.getDeviceCount());
                        ActivityUtils.startActivity(context, NextDevicesActivity.class,keyList);
                    }
                    break;
            }
        });
    }

    private void cancelAgreementWithReason(ItemTopEntity topEntity, String reason) {
        presenter.cancelAgreement(topEntity.getId(),reason);
    }

    private void submitAgreement(ItemTopEntity topEntity) {
        presenter.confirmAgreement(topEntity.getId());
    }


    @Override
    public String getAgreementId() {
        return agreementId;
    }

    @Override
    public String getStatusParam() {
        // The -1 default becomes an empty string so that no status filter is sent; status 3
        // becomes "3".
        return status==-1?"":String.valueOf(status);
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNum);
    }

    @Override
    public void onDataLoaded(List<ItemTopEntity> data) {
        // Both indicators are finished because this result may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // pageNum 1 means a refresh, so the list is replaced; any other value appends the next
        // page.
        if (pageNum==1)dataList.clear();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActionSuccess(String msg) {
        ToastUtils.show(msg);
        // This fragment also receives the event and reloads through onEventRefresh.
        EventBus.getDefault().post(new RefreshEvent(5555));
    }

    @Override
    public void onRechargeSuccess(String msg) {
        ToastUtils.show(msg);
        EventBus.getDefault().post(new RefreshEvent(5555));
        // The dialog is dismissed only if it exists and is still showing.
        if (ObjectUtils.isNotEmpty(rechargeDialog)&&rechargeDialog.isShowing())rechargeDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        int action = event.getAction();
        // Events with any other action are ignored.
        if (action==5555){
            //刷新
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        ToastUtils.show(msg);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // A failed load-more undoes its offset step, for example 11 back to 1, so the next
            // load-more requests the same offset again. A failed refresh leaves pageNum at 1.
            if (refreshLayout.isLoading()) pageNum -= getPageSize();
            // Passing false marks both the load-more and the refresh as failed rather than
            // finished.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showConfirmRecharge(String msg, String agreementId, String sel, BigDecimal needCountMoney, boolean isRecharge) {
        ToastUtils.show(msg);
        // With isRecharge false only the message is shown; the option-0 path below passes false,
        // so a reply that reaches here does not open a second dialog.
        if (!isRecharge)return;
        rechargeDialog = new ConfirmRechargeDialog(context, sel, needCountMoney);
        rechargeDialog.setRechargeListener((option, payType, transactionPassword) -> {
            // Option 0 repeats the recharge request without a dialog; option 1 pays with the
            // chosen payType and transaction password. Other values do nothing.
            switch (option){
                case 0:
                    presenter.confirmRecharge(agreementId,sel, needCountMoney, false);
                    break;
                case 1:
                    presenter.payRecharge(agreementId, payType, transactionPassword);
                    break;
            }
        }).show();
    }

    @Override
    public String getKeyType() {
        return keyType;
    }

    /**
     * SmartRefreshLayout 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the start offset by one page before loading, for example from 1 to 11.
        pageNum += getPageSize();
        presenter.loadData();
    }

    /**
     * SmartRefreshLayout 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first offset so onDataLoaded clears the list before adding.
        pageNum = 1;
        presenter.loadData();
    }

    @Override
    public int getPageSize() {
        // This is both the page size the presenter requests and the step that onLoadMore and
        // onLoadFailed apply to pageNum.
        return 10;
    }

    /**
     * Left empty because loading is driven by autoRefresh in initViews, onVisible and
     * onEventRefresh.
     */
    @Override
    protected void lazyLoad() {

    }
}
