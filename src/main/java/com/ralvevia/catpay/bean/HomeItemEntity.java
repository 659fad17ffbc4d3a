/*
 * Mutable display holder for a visibility flag, an image resource and a message, with setters that
 * return this for chaining.
 */
package com.ralvevia.catpay.bean;

import android.support.annotation.DrawableRes;

public class HomeItemEntity {
	/**
	 * Reads false until setShow(true) is called.
	 */
	private boolean isShow;
	@DrawableRes
	private int resId;
	private String msg;

	public boolean isShow() {
		return isShow;
	}

	public HomeItemEntity setShow(boolean show) {
		isShow = show;
		return this;
	}

	public int getResId() {
		return resId;
	}

	public HomeItemEntity setResId(int resId) {
		this.resId = resId;
		return this;
	}

	public String getMsg() {
		return msg;
	}

	public HomeItemEntity setMsg(String msg) {
		this.msg = msg;
		return this;
	}
}
