/*
 * Mutable holder of an image resource and three texts; its setters return the same instance so
 * values can be chained in one expression.
 */
package com.ralvevia.catpay.bean;

import android.support.annotation.DrawableRes;

public class CardItem {
	/**
	 * The annotation lets Android lint flag a value that is not a drawable resource; at runtime
	 * any int is accepted.
	 */
	@DrawableRes
	private int resId;
	private String name;
	private String content;
	private String clickName;

	public int getResId() {
		return resId;
	}

	public CardItem setResId(int resId) {
		this.resId = resId;
		return this;
	}

	public String getName() {
		return name;
	}

	public CardItem setName(String name) {
		this.name = name;
		return this;
	}

	public String getContent() {
		return content;
	}

	public CardItem setContent(String content) {
		this.content = content;
		return this;
	}

	public String getClickName() {
		return clickName;
	}

	public CardItem setClickName(String clickName) {
		this.clickName = clickName;
		return this;
	}
}
