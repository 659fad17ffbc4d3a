/*
 * A read-only bank entry: the constructor sets all five values once and only getters follow, so a
 * changed entry needs a new instance.
 */
package com.ralvevia.catpay.bean;

public class BankDataInfo {
	
	private String name;
	
	private String fullName;
	
	private String bankCode;
	
	private String bankNo;
	
	/**
	 * An int resource identifier passed in by the caller; nothing here checks it.
	 */
	private int drawableId;
	
	public BankDataInfo(String name, String fullName, String bankCode, String bankNo, int drawableId) {
		super();
		this.name = name;
		this.fullName = fullName;
		this.bankCode = bankCode;
		this.bankNo = bankNo;
		this.drawableId = drawableId;
	}

	public String getName() {
		return name;
	}

	public String getFullName() {
		return fullName;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getBankNo() {
		return bankNo;
	}

	public int getDrawableId() {
		return drawableId;
	}
	
}
