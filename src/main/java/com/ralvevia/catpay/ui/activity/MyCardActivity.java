/*
 * Lists the user's bank cards from CardListPresenter and lets them be refreshed, added, edited,
 * chosen or deleted. The "source_my_card" extra read in setListeners decides what tapping a card
 * does: return it to the caller, open it for editing, or nothing. Deleting goes through a confirm
 * dialog to presenter.removeCard, and showCardAction reloads the list when an action message
 * arrives. Results from AddCardActivity come back in onActivityResult, which either reloads or
 * flips the default flags locally on the shared cards list.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.contract2.CardListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.CardListPresenter;
import com.ralvevia.catpay.ui.adapter.MyCardAdapter;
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

/**
 * <p>我的银行卡.<p/>
 *
 */
public class MyCardActivity extends BaseActivity implements CardListContract.View2 {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.recycler_view)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Owned by the activity and shared with MyCardAdapter, so it is refilled in place and then
     * followed by notifyDataSetChanged.
     */
    private List<CardListInfo> cards = new ArrayList<>();
    private String source;
    private CardListPresenter presenter;
    private MyCardAdapter adapter;
    /**
     * Card last tapped; onActivityResult matches it by reference when a card becomes the default.
     */
    private CardListInfo selectedCard;

    @Override
    public BasePresenter createPresenter() {
        presenter = new CardListPresenter(this);
        return presenter;
    }

    @Override
    public void showError(String message) {
        // Checks refreshLayout for null before stopping its refresh animation as a failure.
        if (ObjectUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishRefresh(false);
        }
        ToastUtils.show(message);
    }

    @Override
    public void showCardList(List<CardListInfo> t) {
        refreshLayout.finishRefresh();
        cards.clear();
        cards.addAll(t);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCardAction(String message) {
        // Fetches the list again after a card action so the shown cards are current, then shows
        // the returned message.
        presenter.loadCardList();
        showToast(message);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            source = bundle.getString("source_my_card");
        }

    }

    @Override
    protected void initViews() {
        setupTitle();
        setupRecycler();
    }

    private void setupRecycler() {
        adapter = new MyCardAdapter(cards);
        adapter.setOnItemChildClickListener(this::onChildClick);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvData.setLayoutManager(manager);
        rvData.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        // autoRefresh calls onRefreshCards at once, which asks the presenter for the list.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefreshCards).autoRefresh();
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_delete:
                CardListInfo cardListInfo = cards.get(position);
                // The default settlement card, marked "Y", cannot be deleted; an error dialog is
                // shown instead of the confirm dialog.
                if ("Y".equals(cardListInfo.getDefaultStatus())) {
                    AppNavigator.showErrorDialog(this, "不能删除默认结算卡");
                } else {
                    confirmDelete(cardListInfo);
                }
                break;
            case R.id.view_bg:
                // Stored before branching so a later result code 17 can tell which card became the
                // default.
                selectedCard = cards.get(position);
                // 提现界面选择卡片
                if ("my_card_from_withdraw".equals(source)) {
                    Intent intent = new Intent();
                    intent.putExtra("key_card_info", selectedCard);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("my_card_from_other".equals(source)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source_add_card", "add_card_from_edit");
                    bundle.putSerializable("key_card_info", selectedCard);
                    // Request code 16 is what onActivityResult checks, together with RESULT_OK, to
                    // reload after an edit.
                    AppNavigator.startActivityForResult(this, AddCardActivity.class, bundle, 16);
                }
                break;
        }
    }

    // 刷新银行卡
    private void onRefreshCards(@NonNull RefreshLayout refreshLayout) {
        presenter.loadCardList();
    }

    private void setupTitle() {
        mTvTitle.setText("我的银行卡");
        ibMessage.setVisibility(View.VISIBLE);
        ibMessage.setImageResource(R.drawable.ico_add_card);
    }

    @Override
    protected void initData() {
        presenter.loadCardList();
    }

    // 确认删除银行卡
    private void confirmDelete(final CardListInfo card) {
        IosConfirmDialog confirmDialog = new IosConfirmDialog(this);
        confirmDialog.setMessageText("是否删除该银行卡");
        confirmDialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                // Sends only the card's id to the presenter; cancelling closes the dialog with no
                // change.
                presenter.removeCard(card.getId());
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }

    @OnClick({R.id.ib_back, R.id.ib_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_message:
                Bundle bundle = new Bundle();
                bundle.putString("source_add_card", "add_card_from_add");
                // Request 14 is not checked in onActivityResult; a result code of 15 from any
                // request triggers a reload.
                AppNavigator.startActivityForResult(this, AddCardActivity.class, bundle, 14);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 16) {
            // 编辑银行卡返回，刷新
            presenter.loadCardList();
        }
        // Checked independently of requestCode, so 15 or 17 from any started activity is handled
        // here.
        if (resultCode == 15) {
            presenter.loadCardList();
        } else if (resultCode == 17) {
            // 设置为默认改变状态
            for (CardListInfo cardListInfo : cards) {
                // Reference comparison: only the exact object held in selectedCard becomes "Y" and
                // every other card "N". For example, with cards A, B and C and B selected, the
                // flags end N, Y, N.
                if (cardListInfo == selectedCard) {
                    cardListInfo.setDefaultStatus("Y");
                } else {
                    cardListInfo.setDefaultStatus("N");
                }

            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card;
    }

}
