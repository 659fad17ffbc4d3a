/*
 * Gives every screen one fixed startup sequence of empty hooks that subclasses override as needed.
 * It also provides shared feedback helpers: toasts, a success dialog, a confirm dialog and one
 * reusable loading dialog. Each activity registers with ActivityLifecycleUtils on create and
 * unregisters on destroy, where its presenter is destroyed and its view bindings released.
 */
package com.ralvevia.catpay.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.dialog.IosConfirmDialog;
import com.ralvevia.catpay.ui.dialog.LoadingDialog2;
import com.ralvevia.catpay.ui.dialog.SuccessDialog;
import com.ralvevia.catpay.utils.ActivityLifecycleUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen. onCreate runs: setupBeforeViews, setContentView(getLayoutId()) and ButterKnife,
 * createPresenter (by default newPresenter), the intent hooks (readIntentExtras, readIntentParams,
 * parseIntent, initIntentData, setListeners), initTitle, initViews, initData, initView,
 * initRefresh, initListener, bindListeners, loadData, afterInit. Screens with initViews fill their
 * views there and load in initData; screens with initView read their extras in initData first.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null unless a subclass returns a presenter from createPresenter or newPresenter, which is
     * why onDestroy checks for null.
     */
    private BasePresenter mPresenter;
    private Unbinder unbinder;
    /**
     * Created on the first showLoading and reused afterwards, so hideLoading closes that same
     * instance. Before any showLoading it is still null when passed to the dismiss call.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLifecycleUtils.add(this);
        setupBeforeViews();
        setContentView(getLayoutId());
        // Binding must follow setContentView because it looks views up in the inflated layout.
        // Every later hook can use the bound fields.
        unbinder = ButterKnife.bind(this);
        // The presenter is created before the intent hooks and view setup, so all of them can
        // already use it.
        mPresenter = createPresenter();
        readIntentExtras();
        readIntentParams();
        parseIntent();
        initIntentData();
        setListeners();
        initTitle();
        initViews();
        initData();
        initView();
        initRefresh();
        initListener();
        bindListeners();
        loadData();
        afterInit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityLifecycleUtils.remove(this);
        if (mPresenter != null) mPresenter.destroy();
        // Unbinding runs last. Afterwards the bound view fields are null, so work that finishes
        // after onDestroy must not touch them.
        if (unbinder != null) unbinder.unbind();
    }

    protected abstract int getLayoutId();

    /**
     * This default delegates to newPresenter, so a subclass may override either one. Overriding
     * createPresenter bypasses newPresenter entirely.
     */
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public BasePresenter newPresenter() {
        return null;
    }

    public void setupBeforeViews() {
    }

    public void readIntentExtras() {
    }

    public void readIntentParams() {
    }

    public void parseIntent() {
    }

    public void initIntentData() {
    }

    public void setListeners() {
    }

    protected void initTitle() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initRefresh() {
    }

    protected void initListener() {
    }

    public void bindListeners() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    public void afterInit() {
    }

    /**
     * showToast, showMessage and showHint all show the same short toast.
     */
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showHint(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showSuccess(String msg) {
        SuccessDialog dialog = new SuccessDialog(this);
        dialog.setMessage(msg);
        dialog.show();
    }

    public void showConfirmDialog(String msg, IosConfirmDialog.IosConfirmListener listener) {
        AppNavigator.showConfirmDialog(this, msg, listener);
    }

    public void showLoading() {
        // The dialog is built once with the text 加载中..., which means "Loading...".
        if (loadingDialog == null) loadingDialog = AppNavigator.createLoadingDialog(this, "加载中...");
        AppNavigator.showLoadingDialog(this, loadingDialog);
    }

    public void hideLoading() {
        AppNavigator.dismissLoadingDialog(this, loadingDialog);
    }
}
