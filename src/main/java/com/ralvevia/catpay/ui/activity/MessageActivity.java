/*
 * Drives a paged message list. SmartRefreshLayout callbacks set the page value, the presenter
 * reads it through getStart and getPageSize, and results come back to showMessageList or
 * showError. The first refresh is started by autoRefresh in initData, after initViews has attached
 * the adapter over the messages list. A refresh restarts at 1 and replaces the list, while a
 * load-more moves the value on and appends.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.MessageListEntity;
import com.ralvevia.catpay.contract2.MessageListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MessagePresenter;
import com.ralvevia.catpay.ui.adapter.MessageAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list with pull-to-refresh and load-more; the current page is passed to the presenter
 * through getStart.
 */
public class MessageActivity extends BaseActivity implements MessageListContract.View2, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Start value sent to the presenter; it is 0 until the first refresh sets it to 1.
     */
    private int page;
    private MessagePresenter presenter;
    private MessageAdapter adapter;
    private List<MessageListEntity> messages;

    @Override
    public BasePresenter createPresenter() {
        presenter = new MessagePresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("消息提醒");
        messages = new ArrayList<>();
        adapter = new MessageAdapter(messages);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh through the listener registered here, so the first load goes
        // through the same path as a pull.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white)
                .setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each load-more adds getPageSize(), so after a refresh the values run 1, 11, 21 and so on.
        page += getPageSize();
        presenter.loadMessageList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadMessageList();
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_notice;
    }

    @Override
    public String getStart() {
        return String.valueOf(page);
    }

    @Override
    public void showError(String message) {
        // Undoes a failed load-more so the next attempt asks for the same page again; for example
        // 21 goes back to 11. A failed refresh stays at 1.
        if (page > 1) {
            page -= getPageSize();
        }
        // Both calls are made because the error can come from either a refresh or a load-more.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showMessageList(List<MessageListEntity> t) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a refresh at value 1 clears the old rows; load-more results are appended after
        // them.
        if (page == 1) {
            messages.clear();
        }
        messages.addAll(t);
        adapter.notifyDataSetChanged();
    }

}
