/*
 * Searches device codes by keyword, one page at a time. The keyboard's editor action stores the
 * trimmed keyword and starts a refresh. onRefresh resets pageIndex to 1 and onLoadMore moves it
 * forward by getPageSize; both then ask the presenter to search. showDevices replaces the list for
 * the first page and appends for later pages, while showMessage rolls back a failed advance.
 * Tapping a row opens the device detail and closes the search.
 */
package com.ralvevia.catpay.ui.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.contract.activity.MyDevicesSearchContract.IMyDevicesSearchView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MyDevicesSearchPresenter;
import com.ralvevia.catpay.ui.adapter.MyDevicesAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索机具
 */
public class MyDevicesSearchActivity extends BaseActivity implements IMyDevicesSearchView, OnRefreshLoadMoreListener {

    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shares deviceCodes as its backing list, so showDevices edits that list and then notifies the
     * adapter.
     */
    private MyDevicesAdapter adapter;
    private List<String> deviceCodes;
    /**
     * Set only from a non-blank editor action; refresh and load-more both reuse it.
     */
    private String keyword;
    /**
     * Starts at 0. Refresh sets it to 1, and getStart sends it as a string.
     */
    private int pageIndex;
    private MyDevicesSearchPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new MyDevicesSearchPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_devices_search;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setColor(this, Color.parseColor("#F0F0F0"),0);
        WindowUtils.setStatusBarLightMode(this,true);
        // The list is created before the adapter so that both hold the same instance.
        deviceCodes = new ArrayList<>();
        adapter = new MyDevicesAdapter(deviceCodes);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //加载空视图
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes deviceCodes directly, because that is the adapter's own list.
        ActivityUtils.startActivity(this, MachinesInfoActivity.class, "deviceCode", deviceCodes.get(position));
        // Search closes once the detail screen has been started.
        finish();//关闭页面
    }

    @Override
    protected void initData() {
        // Searching starts only from the keyboard's action key, not while the user is typing.
        edtMobile.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String text = v.getText().toString().trim();
        // Blank text (after trim) shows a toast and returns false, which leaves the action
        // unconsumed.
        if (StringUtils.isNotEmpty(text)) {
            KeyboardUtils.hideKeyboard(this);
            keyword = text;
            // autoRefresh leads to onRefresh, which resets to the first page for the new keyword.
            refreshLayout.autoRefresh();
            return true;
        }
        ToastUtils.showToast("输入内容不能为空～");
        return false;
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        KeyboardUtils.hideKeyboard(this);
        finish();
    }

    @Override
    public String getStart() {
        return String.valueOf(pageIndex);
    }

    @Override
    public void showDevices(List<String> data) {
        // Both finish calls run, so whichever gesture started the request is stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only page 1 clears old rows; a load-more page (21, 41, …) is appended after them.
        if (pageIndex == 1)
            deviceCodes.clear();
        deviceCodes.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        // Undoes the onLoadMore step on failure; for example, a failed load at 21 returns to 1,
        // while a failed refresh at 1 stays there.
        if (pageIndex > 1)
            pageIndex -= getPageSize();
        ToastUtils.showToast(message);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // Passing false finishes both indicators as failed.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The start value moves by the page size, not by one: 1 → 21 → 41.
        pageIndex += getPageSize();
        presenter.searchDevices(keyword);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.searchDevices(keyword);
    }

    @Override
    public int getPageSize() {
        return 20;
    }
}
