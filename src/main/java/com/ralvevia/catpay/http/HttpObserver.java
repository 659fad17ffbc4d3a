package com.ralvevia.catpay.http;

import android.app.Activity;
import android.content.Intent;

import com.ralvevia.catpay.application.App;
import com.ralvevia.catpay.ui.activity.LoginTokenActivity;
import com.ralvevia.catpay.ui.dialog.LoadingDialog;
import com.ralvevia.catpay.utils.ActivityLifecycleUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.SpUtils;

import io.reactivex.disposables.Disposable;

/**
 * Observer of one ApiService call: unwraps the envelope into onSuccess(data, resultMsg) and
 * reports every failure through onFailure (whose default passes it to onNetError). While the call
 * runs it can show a LoadingDialog over the current activity.
 */
public abstract class HttpObserver<T> extends BaseObserver<BaseCallModel<T>> {
    private boolean showLoading;
    private boolean canCancel = true;
    private String loadingText = "加载中...";
    private Disposable disposable;
    private LoadingDialog loadingDialog;

    public HttpObserver() {
    }

    public HttpObserver(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public HttpObserver(boolean showLoading, String loadingText) {
        this(showLoading, true, loadingText);
    }

    public HttpObserver(boolean showLoading, boolean canCancel, String loadingText) {
        this.showLoading = showLoading;
        this.canCancel = canCancel;
        this.loadingText = loadingText;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        Activity activity = ActivityLifecycleUtils.getCurrentActivity();
        if (showLoading && activity != null && !activity.isFinishing()) {
            loadingDialog = new LoadingDialog(activity, canCancel, loadingText);
            loadingDialog.show();
        }
    }

    @Override
    protected void onData(BaseCallModel<T> model, String message) {
        onSuccess(model.getData(), model.getResultMsg());
    }

    @Override
    public void onFinish() {
        dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        if (e instanceof ApiException) {
            // The notice opens once per expiry, and only when a session was stored: the stored
            // token is cleared as it opens, so the other requests failing with it skip the notice.
            if (((ApiException) e).getCode() == ApiException.TOKEN_INVALID && AppNavigator.hasSpToken()) {
                SpUtils.getInstance().putString("sp_token", "");
                Intent intent = new Intent(App.getInstance(), LoginTokenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            }
            onFailure(e.getMessage());
        } else {
            super.onError(e);
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void onSuccess(T t, String message);

    public void onFailure(String message) {
        onNetError(message);
    }

    public void onNetError(String message) {
    }

    @Override
    public void showMessage(String message) {
        onFailure(message);
    }

    @Override
    public void showError(String errorMsg) {
        onFailure(errorMsg);
    }

    @Override
    public void showWarning(String warningMsg) {
        onFailure(warningMsg);
    }
}
