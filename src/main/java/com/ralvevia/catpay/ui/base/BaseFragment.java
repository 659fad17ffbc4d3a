/*
 * Gives each fragment the same view-creation sequence of empty hooks and ties its presenter and
 * bindings to the lifecycle. Bindings live from onCreateView to onDestroyView, and the presenter
 * lives until onDestroy. Visibility changes from the pager's user-visible hint and from show/hide
 * both arrive at the same onVisible/onInvisible pair.
 */
package com.ralvevia.catpay.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base tab/page. onCreateView inflates getLayoutId() and binds ButterKnife, then runs:
 * createPresenter, setupBeforeViews, readArguments, initArguments, initViews, initView,
 * initListener, initListeners, initData. onVisible/onInvisible follow the pager's visible hint
 * and show/hide; onVisible calls lazyLoad.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Both fields are set in onAttach, and nothing here clears them on detach.
     */
    protected Context context;
    protected FragmentActivity activity;
    private BasePresenter mPresenter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again for the same instance when a pager re-creates its view. Any
        // earlier presenter is destroyed before a new one replaces it.
        if (mPresenter != null) mPresenter.destroy();
        mPresenter = createPresenter();
        setupBeforeViews();
        readArguments();
        initArguments();
        initViews();
        initView();
        initListener();
        initListeners();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bindings are released here. The presenter survives until onDestroy because the
        // view may be created again.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, so onVisible and lazyLoad may run
        // while bound views are still null. lazyLoad runs on every visible change, not only the
        // first.
        if (isVisibleToUser) onVisible();
        else onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) onInvisible();
        else onVisible();
    }

    protected abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    protected void setupBeforeViews() {
    }

    protected void readArguments() {
    }

    protected void initArguments() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    public void showErrorMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    protected void lazyLoad() {
    }
}
