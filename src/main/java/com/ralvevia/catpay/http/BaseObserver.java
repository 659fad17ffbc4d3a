/*
 * Base RxJava observer that turns each emitted item into an onData call and each failure into one
 * message passed to showError. Subclasses supply onData and the three show methods. onComplete
 * forwards to the overridable onFinish. An IOException thrown by onData is routed back through
 * onError, so data failures get the same message mapping as network failures.
 */
package com.ralvevia.catpay.http;

import io.reactivex.Observer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {

        String errMsg = e.getMessage();
        // Only HTTP 500 and 404 replace the text; any other HTTP code keeps the exception's own
        // message.
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code == 500 || code == 404) {
                errMsg = "服务器连接失败";
            }
        } else if (e instanceof ConnectException) {
            errMsg = "服务器连接失败!";
        } else if (e instanceof SocketTimeoutException) {
            errMsg = "网络连接超时!";
        } else if (e instanceof NoRouteToHostException) {
            errMsg = "服务器连接失败";
        } else {
            // Any other throwable, including an IOException coming back from onNext, is shown with
            // a fixed prefix followed by its own message.
            errMsg = "发生未知错误:" + e.getMessage();
        }
        showError(errMsg);
    }

    private void release() {
    }


    /**
     * Runs only on normal completion; onError does not call it.
     */
    public void onFinish() {
        //收尾完成的方法
    }

    @Override
    public void onNext(final T t) {
        // An IOException from onData is printed and passed to onError.
        try {
            onData(t, "");
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
        }
    }

    /**
     * Called once per item from onNext, always with an empty message argument.
     */
    protected abstract void onData(T t, String message) throws IOException;

    public abstract void showMessage(String message);

    public abstract void showError(String errorMsg);

    public abstract void showWarning(String warningMsg);

}
