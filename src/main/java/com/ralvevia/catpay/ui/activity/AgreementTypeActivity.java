/*
 * Shows a pull-to-refresh list of agreement plans from AgreementTypePresenter and returns the
 * tapped plan to the caller. Opening the screen starts a refresh, and the refresh asks the
 * presenter for the types. The presenter answers through showTypes or showError, and both of these
 * end the refresh. typeList is shared with the adapter and is refilled in place.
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
import com.ralvevia.catpay.bean.AgreementTypeEntity;
import com.ralvevia.catpay.contract.activity.agreementtype.AgreementTypeView;
import com.ralvevia.catpay.presenter.AgreementTypePresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.AgreementTypeAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：选择方案列表</p>
 */
public class AgreementTypeActivity extends BaseActivity implements AgreementTypeView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private AgreementTypePresenter presenter;
    private AgreementTypeAdapter adapter;
    /**
     * This is the same list instance the adapter renders. It is refilled in place rather than
     * replaced so the adapter keeps seeing current data.
     */
    private List<AgreementTypeEntity> typeList;

    @Override
    public BasePresenter createPresenter() {
        presenter = new AgreementTypePresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择方案");
    }

    @Override
    protected void initData() {
        typeList = new ArrayList<>();
        adapter = new AgreementTypeAdapter(typeList);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_agreement_type_footer, null);
        // The footer sits below the items and is not part of typeList, so item positions still
        // index that list.
        adapter.addFooterView(footerView);
        // autoRefresh fires the listener at once, so the first load happens when the screen opens,
        // without a pull.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white).setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) refresh -> loadData(refresh)).autoRefresh();
        adapter.setOnItemClickListener((baseQuickAdapter, view, index) -> onItemClick(baseQuickAdapter, view, index));
    }

    private void loadData(RefreshLayout refresh) {

        // The refresh ends later, when the presenter calls back into showTypes or showError.
        presenter.getAgreementTypes();

    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
        Intent intent = new Intent();
        // The chosen entity goes back under keyEntity with RESULT_OK. For this putExtra call to
        // compile, AgreementTypeEntity must be Serializable or Parcelable.
        intent.putExtra("keyEntity", typeList.get(index));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showTypes(List<AgreementTypeEntity> listBeans) {
        refreshLayout.finishRefresh();
        typeList.clear();
        typeList.addAll(listBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils.showShort(errMsg);
        // finishRefresh(false) ends the spinner as a failed refresh and leaves the earlier items
        // on screen.
        if (ObjectUtils.isNotEmpty(refreshLayout)) refreshLayout.finishRefresh(false);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_type;
    }

}
