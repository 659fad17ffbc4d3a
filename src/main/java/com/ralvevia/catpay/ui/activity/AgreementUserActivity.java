/*
 * Searches users by the text typed in edtMobile, lists them page by page, and routes a tapped user
 * to an agreement screen. A search action stores the trimmed keyword and starts a refresh. Refresh
 * and load-more set the start offset and ask AgreementUserPresenter for users. The keyword, start
 * and page size are exposed through the view getters, and the answer arrives through showUsers or
 * showError. Nothing loads until the first accepted search.
 */
package com.ralvevia.catpay.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import com.ralvevia.catpay.bean.ItemAgreementUserEntity;
import com.ralvevia.catpay.contract.activity.agreementuser.AgreementUserView;
import com.ralvevia.catpay.presenter.AgreementUserPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.ItemAgreementUserAdapter;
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
 * <p>描述：用户列表页</p>
 */
public class AgreementUserActivity extends BaseActivity implements AgreementUserView, OnRefreshLoadMoreListener {
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private AgreementUserPresenter presenter;
    private List<ItemAgreementUserEntity> userList;
    private ItemAgreementUserAdapter adapter;
    /**
     * The last searched text, set only by a search action with non-empty input.
     */
    private String keyword;
    /**
     * Start offset returned by getStart: 1 after a refresh, then 11, 21 and so on, because each
     * load-more adds the page size of 10.
     */
    private int pageNo;

    @Override
    public BasePresenter createPresenter() {
        presenter = new AgreementUserPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setColor(this, Color.parseColor("#F0F0F0"), 0);
        WindowUtils.setStatusBarLightMode(this, true);
        userList = new ArrayList<>();
        adapter = new ItemAgreementUserAdapter(userList);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener((baseQuickAdapter, view, index) -> onItemClick(baseQuickAdapter, view, index));
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
        ItemAgreementUserEntity userEntity = userList.get(index);
        Bundle bundle = new Bundle();
        bundle.putString("keyId", userEntity.getAgentId());
        bundle.putString("keyName", userEntity.getAgentName());
        bundle.putString("keyPhone", userEntity.getMobilePhone());
        // Users with hasAgreement "N" are routed by type: "3" opens the selection screen, "1"
        // opens the details screen, and "2" or any other type keeps this screen open. Users with
        // "Y" always open the details screen, and any other hasAgreement value does nothing. Every
        // route that opens a screen also finishes this one.
        if ("N".equals(userEntity.getHasAgreement())) {
            switch (userEntity.getType()) {
                case "3":
                    ActivityUtils.startActivity(AgreementUserActivity.this, BottomAgreementSelectActivity.class, bundle);
                    finish();
                    break;
                case "2":
                    break;
                case "1":
                    ActivityUtils.startActivity(AgreementUserActivity.this, BottomAgreementDetailsActivity.class, bundle);
                    finish();
                    break;
            }
        } else if ("Y".equals(userEntity.getHasAgreement())) {
            ActivityUtils.startActivity(AgreementUserActivity.this, BottomAgreementDetailsActivity.class, bundle);
            finish();
        }
    }

    @OnClick(R.id.view_back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void initData() {
        edtMobile.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // The text is trimmed, so input of only spaces counts as empty and is refused with a
        // toast. Returning false in that case leaves the editor action to its default handling.
        keyword = v.getText().toString().trim();
        if (StringUtils.isNotEmpty(keyword)) {
            KeyboardUtils.hideSoftInput(this);
            // autoRefresh runs onRefresh, which resets pageNo to 1, so a new keyword always starts
            // from the first page.
            refreshLayout.autoRefresh();
            return true;
        }
        ToastUtils.showShort("输入内容不对～");
        return false;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNo);
    }

    @Override
    public void showUsers(List<ItemAgreementUserEntity> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only the first page replaces the list; later pages append to it. Example: a load at
        // start 11 keeps the rows from start 1 and adds the new ones after them.
        if (pageNo == 1) userList.clear();
        userList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errMsg) {
        // Undoes the load-more step so a retry asks for the same offset again; for example, a
        // failed load at 21 returns pageNo to 11. A failed refresh at 1 leaves pageNo unchanged.
        if (pageNo > 1) pageNo -= getPageSize();
        ToastUtils.showShort(errMsg);
        if (ObjectUtils.isNotEmpty(refreshLayout)){
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances by one page size, so the offset counts rows rather than page numbers.
        pageNo += getPageSize();
        presenter.getAgreementUsers();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        presenter.getAgreementUsers();
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_user;
    }

}
