package com.ralvevia.catpay.viewModel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.l;
import android.arch.lifecycle.s;

import com.ralvevia.catpay.bean.event.LoadingEvent;
import com.ralvevia.catpay.bean.event.MessageEvent;
import com.ralvevia.catpay.http.ApiService;
import com.ralvevia.catpay.http.HttpClient;

import io.reactivex.disposables.b;

/**
 * Holds the toast, alert, jump and loading channels the view models share. Each getter hands out
 * its field under the read-only LiveData type.
 */
public class BaseViewModel extends s{
    final l<MessageEvent> toastMessage = new l<>();
    final l<MessageEvent> alertMessage = new l<>();
    final l<MessageEvent> jumpMessage = new l<>();
    final l<LoadingEvent> loadingState = new l<>();
    final LoadingEvent loadingEvent = new LoadingEvent();


    public ApiService getApi() {
        return HttpClient.getInstance().getService();
    }

    private void disposeIfNeeded(b disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public LiveData<MessageEvent> getToastMessage() {
        return toastMessage;
    }

    public LiveData<MessageEvent> getAlertMessage() {
        return alertMessage;
    }

    public LiveData<MessageEvent> getJumpMessage() {
        return jumpMessage;
    }

    public LiveData<LoadingEvent> getLoadingState() {
        return loadingState;
    }


    /**
     * One LoadingEvent instance is changed and sent on every call, so anything holding an earlier
     * event sees these new values.
     */
    void showLoading(boolean state,int status,int type) {
        loadingEvent.setShow(state);
        loadingEvent.setStatus(status);
        loadingEvent.setType(type);
        loadingState.a(loadingEvent);
    }

}
