/*
 * Base for presenters. The constructor gets the request model from the subclass's createModel and
 * keeps it, and destroy disposes of that model and clears any data set through setData.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.request.BaseRequest;

/**
 * <p>
 * 基类
 *
 */

public abstract class BasePresenter<T> {
    private BaseRequest model;
    private T data;

    public BasePresenter() {
        // createModel runs before subclass field initializers and constructor bodies, so
        // implementations may only build the model and must not use their own view.
        this.model = createModel();
    }

    public void setData(T data) {
        this.data = data;
    }

    public void destroy() {
        if (model != null) {
            model.dispose();
            model = null;
        }
        if (data != null) {
            data = null;
        }
    }

    public abstract BaseRequest createModel();

}
