/*
 * Gives view models shared LiveData channels for toast, alert and navigation messages and for a
 * loading indicator, plus access to the HTTP service. Code in the same package writes to the
 * mutable fields. Observers read them through the getters, which return them typed as read-only
 * LiveData.
 */
package com.ralvevia.catpay.viewModel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.ralvevia.catpay.bean.event.LoadingEvent;
import com.ralvevia.catpay.bean.event.MessageEvent;
import com.ralvevia.catpay.http.ApiService;
import com.ralvevia.catpay.http.HttpClient;

import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel{
    final MutableLiveData<MessageEvent> toastMessage = new MutableLiveData<>();
    final MutableLiveData<MessageEvent> alertMessage = new MutableLiveData<>();
    final MutableLiveData<MessageEvent> jumpMessage = new MutableLiveData<>();
    final MutableLiveData<LoadingEvent> loadingState = new MutableLiveData<>();
    /**
     * One LoadingEvent instance is reused by every showLoading call, so each post carries the same
     * object with its fields overwritten.
     */
    final LoadingEvent loadingEvent = new LoadingEvent();


    public ApiService getApi() {
        return HttpClient.getInstance().getService();
    }

    private void disposeIfNeeded(Disposable disposable) {
        // Disposes only when the disposable exists and is still live; null or already disposed
        // input does nothing.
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


    void showLoading(boolean state,int status,int type) {
        loadingEvent.setShow(state);
        loadingEvent.setStatus(status);
        loadingEvent.setType(type);
        // postValue may be called from any thread, but values posted before the main thread
        // delivers them collapse into the last one.
        loadingState.postValue(loadingEvent);
    }

}
