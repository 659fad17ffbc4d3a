/*
 * Shows a paged, pull-to-refresh list of agreement users, loaded through AgreementPresenter.
 * onRefresh resets page to 1 and onLoadMore advances it by the page size, and each then calls
 * presenter.loadList. getType, getStart and getPageSize expose the query values through the
 * AgreementView interface. showList replaces the list on page 1 and appends otherwise. showError
 * toasts the message and steps page back. Tapping a row opens the details or select activity
 * depending on the row's agreement flag and type.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemAgreementUserEntity;
import com.ralvevia.catpay.mvp.contract.agreement.AgreementView;
import com.ralvevia.catpay.presenter.AgreementPresenter;
import com.ralvevia.catpay.ui.activity.BottomAgreementDetailsActivity;
import com.ralvevia.catpay.ui.activity.BottomAgreementSelectActivity;
import com.ralvevia.catpay.ui.adapter.ItemAgreementUserAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomAgreementFragment extends BaseFragment implements AgreementView,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * This is the argument key for agreementType, which defaults to 1 when the key is absent.
     */
    public static final String KEY_INTENT_TYPE = "intent_type";
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private int agreementType;
    private AgreementPresenter presenter;
    private int page;
    private List<ItemAgreementUserEntity> items;
    private ItemAgreementUserAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a refresh, so the list reloads from page 1 each time the user comes
        // back, for example from a details screen.
        refreshLayout.autoRefresh();
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is also kept in a field so the refresh and load-more callbacks can call
        // loadList on it.
        presenter = new AgreementPresenter(this);
        return presenter;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotEmpty(arguments)) {
            // When the arguments are empty, agreementType stays 0 instead of the default 1.
            agreementType = arguments.getInt(KEY_INTENT_TYPE, 1);
        }
    }

    @Override
    protected void initView() {
        items = new ArrayList<>();
        adapter = new ItemAgreementUserAdapter(items);

        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(adapter);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);

        // The adapter shows the empty view while items is empty.
        adapter.setEmptyView(view);

        rvData.addItemDecoration(new android.support.v7.widget.DividerItemDecoration(context, android.support.v7.widget.DividerItemDecoration.VERTICAL));

        // Registering this fragment as the listener is what routes pull-down to onRefresh and
        // pull-up to onLoadMore.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this);

        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Repeated quick taps on the same row are dropped, so only one activity is started.
            if (ClickUtils.isFastClick(view1)) {
                return;
            }
            // The adapter wraps this same list, so the click position indexes items directly.
            ItemAgreementUserEntity agreementUserEntity = items.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("keyId", agreementUserEntity.getAgentId());
            bundle.putString("keyName", agreementUserEntity.getAgentName());
            bundle.putString("keyPhone", agreementUserEntity.getMobilePhone());
            // With "N", type "1" opens details and type "3" opens select, and any other type does
            // nothing. "Y" always opens details, and any other flag value opens nothing.
            if ("N".equals(agreementUserEntity.getHasAgreement())) {
                switch (agreementUserEntity.getType()) {
                    case "1":
                        ActivityUtils.startActivity(context, BottomAgreementDetailsActivity.class, bundle);
                        break;
                    case "3":
                        ActivityUtils.startActivity(context, BottomAgreementSelectActivity.class, bundle);
                        break;
                }
            } else if ("Y".equals(agreementUserEntity.getHasAgreement())) {
                ActivityUtils.startActivity(context, BottomAgreementDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bottom_agreement;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public String getType() {
        return String.valueOf(agreementType);
    }

    @Override
    public String getStart() {
        return String.valueOf(page);
    }

    @Override
    public int getPageSize() {
        // 20 is both the request size and the step onLoadMore adds to page.
        return 20;
    }

    @Override
    public void showList(List<ItemAgreementUserEntity> userEntityList) {
        // Both indicators are finished because the result may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page of 1 means the result belongs to a refresh, so it replaces the old rows rather
        // than being appended.
        if (page == 1) {
            items.clear();
        }
        items.addAll(userEntityList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String summary) {
        ToastUtils.show(summary);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            if (page > 1) {
                // This undoes the failed load-more's step. Failing at 41 drops page back to 21, so
                // the next pull-up asks for 41 again. A failed refresh leaves page at 1.
                page -= getPageSize();
            }
            refreshLayout.finishLoadMore(false);
            // Passing false marks both indicators as failed rather than successful.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMore(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // page is sent as-is by getStart. After a refresh it is 1, then 21, 41, 61 on each
        // load-more.
        page = page + getPageSize();
        presenter.loadList();
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Setting page to 1 before the load makes showList clear the old rows.
        page = 1;
        presenter.loadList();
    }
}
