/*
 * Lists the user's bank cards, loads them through the presenter on pull-to-refresh, and lets a
 * card be picked or deleted. Loading starts from the autoRefresh call in initListener and again
 * after the add-card screen returns; the presenter answers through showBankCards or
 * onRefreshError. Tapping a card either hands it back to a caller that opened this screen in
 * recharge mode, or opens RechargeActivity with it. Between a delete click and the presenter's
 * onCardDeleted callback, pending deletes are held by list position. bankCards is the one list the
 * adapter shows.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemBankCardEntity;
import com.ralvevia.catpay.contract.activity.PayBankCardContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.PayBankCardPresenter;
import com.ralvevia.catpay.ui.adapter.PayBankCardAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayBankCardActivity extends BaseActivity implements PayBankCardContract.PayBankCardView {

    /**
     * Request code for the add-card screen; onActivityResult reloads the list only when a result
     * comes back under this code with RESULT_OK.
     */
    public static final int REQUEST_ADD_CARD = 17;
    /**
     * Intent extra key and value that put this screen in recharge mode; RechargeActivity sends
     * TYPE_RECHARGE when it asks for a card.
     */
    public static final String KEY_TYPE_RECHARGE = "type_recharge";
    public static final int TYPE_RECHARGE = 1;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.ib_message) ImageButton ibMessage;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) RecyclerView rvData;

    /**
     * Mode read from the intent. It is 0 when the extra is absent, and only TYPE_RECHARGE makes a
     * tapped card go back as a result.
     */
    private int type;

    private PayBankCardPresenter presenter;
    private List<ItemBankCardEntity> bankCards;
    private PayBankCardAdapter adapter;
    /**
     * Cards waiting for the server to confirm deletion, keyed by the adapter position sent with
     * each delete request.
     */
    private final Map<Integer, ItemBankCardEntity> pendingDeletes = new HashMap<>();

    @Override
    public BasePresenter createPresenter() {
        presenter = new PayBankCardPresenter(this);
        return presenter;
    }

    @Override
    public void parseIntent() {
        super.parseIntent();
        type = getIntent().getIntExtra(KEY_TYPE_RECHARGE, 0);
    }

    @Override
    protected void initView() {
        tvTitle.setText("银行卡");
        ibMessage.setVisibility(View.VISIBLE);
        ibMessage.setImageResource(R.drawable.ico_add_card);

        bankCards = new ArrayList<>();
        adapter = new PayBankCardAdapter(bankCards);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_msg);
        tvMsg.setText("尚未添加过任何银行卡");
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initListener() {
        // autoRefresh fires the listener set just before it, so the first load starts as soon as
        // the screen is wired.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white).setOnRefreshListener(this::onRefresh).autoRefresh();
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onRefresh(RefreshLayout refresh) {
        presenter.loadBankCards();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        ItemBankCardEntity cardEntity = bankCards.get(pos);
        switch (view.getId()) {
            case R.id.view_bg:
                //充值选卡时把所选银行卡返回给上一页
                if (type == TYPE_RECHARGE) {
                    // The card goes back under "keyEntity", the same key RechargeActivity reads in
                    // its onActivityResult.
                    Intent data = new Intent();
                    data.putExtra("keyEntity", cardEntity);
                    setResult(RESULT_OK, data);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("keyEntity", cardEntity);
                    ActivityUtils.startActivity(this, RechargeActivity.class, bundle);
                }
                // Both branches close this list, so outside recharge mode RechargeActivity takes
                // its place rather than stacking on top of it.
                finish();
                break;
            case R.id.btn_delete:
                // The position travels with the request and the card is remembered under it, so
                // onCardDeleted removes the same card even if the list changed meanwhile.
                pendingDeletes.put(pos, cardEntity);
                presenter.deleteBankCard(pos, cardEntity.getId());
                break;
        }
    }

    @Override
    public void showBankCards(List<ItemBankCardEntity> bankCards) {
        refreshLayout.finishRefresh();
        // The adapter was built around this list, so it is refilled in place rather than
        // reassigned.
        this.bankCards.clear();
        this.bankCards.addAll(bankCards);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCardDeleted(int pos, String msg) {
        ToastUtils.show(msg);
        // Taking the entry out clears it whether or not a card is removed afterwards; a position
        // with no pending entry yields null, which gives index -1 below and removes nothing.
        ItemBankCardEntity deleted = pendingDeletes.remove(pos);
        if (ObjectUtils.isEmpty(bankCards)) return;
        // Example: a delete was sent for position 2, but a refresh has since moved that card to 0;
        // indexOf finds it at 0, and that row is removed.
        int index = deleted == null ? -1 : bankCards.indexOf(deleted);
        if (index < 0) return;
        bankCards.remove(index);
        // Removing the last card triggers a full rebind so the empty view set in initView can
        // show; otherwise only the removed row is notified.
        if (bankCards.isEmpty()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void onRefreshError(String errMsg) {
        ToastUtils.show(errMsg);
        // finishRefresh(false) ends the spinner and marks the refresh as failed.
        if (ObjectUtils.isNotEmpty(refreshLayout)) refreshLayout.finishRefresh(false);
    }

    @OnClick({R.id.ib_back, R.id.ib_message})
    public void onViewClicked(View view) {
        // Ignores a repeated tap that ClickUtils treats as too quick.
        if (ClickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_message:
                ActivityUtils.startActivityForResult(this, AddBankCardActivity.class, REQUEST_ADD_CARD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADD_CARD) {
            // A card was added, so the list is reloaded through the same refresh path as a pull.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card;
    }
}
