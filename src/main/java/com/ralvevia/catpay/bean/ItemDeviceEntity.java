package com.ralvevia.catpay.bean;

/**
 * Setters return this for chaining. isSelector starts false.
 */
public class ItemDeviceEntity {
	private boolean isSelector;
	private String name;

	public boolean isSelector() {
		return isSelector;
	}

	public ItemDeviceEntity setSelector(boolean selector) {
		isSelector = selector;
		return this;
	}

	public String getName() {
		return name;
	}

	public ItemDeviceEntity setName(String name) {
		this.name = name;
		return this;
	}
}
