/*
 * Sets up a list screen with no presenter. It reads an int type from the fragment arguments, then
 * binds a RecyclerView to a BottomActivateAdapter over an empty list, with a vertical linear
 * layout and an empty-state view. No refresh, load-more or click listener is attached, so the list
 * stays as built here unless something outside this class changes it.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemActivateEntity;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.BottomActivateAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomActivateFragment extends BaseFragment {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private int type;
    private List<ItemActivateEntity> items;
    private BottomActivateAdapter adapter;
    private int page;


    @Override
    public BasePresenter createPresenter() {
        // Returning null gives the base fragment no presenter for this screen.
        return null;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotEmpty(arguments)) {
            // If the arguments are empty or lack "keyType", type keeps its default of 0.
            type = arguments.getInt("keyType");
        }

    }

    @Override
    protected void initView() {
        // The adapter is given this same list instance, so any later add or clear on items must be
        // followed by an adapter notify call.
        items = new ArrayList<>();
        adapter = new BottomActivateAdapter(items);
        rvData.setAdapter(adapter);
        // The empty view is inflated with no parent, and the adapter shows it while items is
        // empty.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }
}
