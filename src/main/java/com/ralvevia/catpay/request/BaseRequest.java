/*
 * Base class for the request models. It supplies the shared ApiService and runs each service
 * Observable on an IO thread, with results delivered on the Android main thread. It also tracks
 * subscriptions so they can all be cancelled together. Subclasses call request() once per call,
 * and the owner calls dispose() when results are no longer wanted.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.application.App;
import com.ralvevia.catpay.http.ApiService;
import com.ralvevia.catpay.http.HttpClient;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseRequest<T> {
    /**
     * Holds only the most recent request's disposable; the container below keeps all of them.
     */
    private Disposable disposable;
    private CompositeDisposable compositeDisposable;

    public ApiService getService(){
        return HttpClient.getInstance().getService();
    }

    public void request(Observable observable, ResultCallback<T> callback, HttpObserver observer) {
        // 无网络时直接回调失败
        if (!NetworkUtils.isNetworkConnected(App.getInstance())) {
            callback.onFailure("请检查网络是否可用！");
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Read after subscribe(), so it holds whatever the observer stored while subscribing; a
        // null value is not added.
        disposable = observer.getDisposable();
        //将所有的disposable放入容器集中处理
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * clear() disposes every tracked request but leaves the container usable, so later request()
     * calls are still tracked.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            // 切断所有请求，观察者不再接收事件
            compositeDisposable.clear();
        }
    }
}
