/*
 * Holds a bank card's id, bank, number, type and phone, and can be written into an Android Parcel
 * and rebuilt from one. writeToParcel writes the five strings in a fixed order, the protected
 * constructor reads them back in that same order, and CREATOR is what Android calls to rebuild
 * single objects and arrays.
 */
package com.ralvevia.catpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A quick-pay bank card. cardType "1" is a debit card, anything else a credit card.
 */
public class ItemBankCardEntity implements Parcelable {
    private String id;
    private String bankName;
    private String cardNo;
    private String cardType;
    private String phoneNo;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor: swapping two writes would,
        // for example, put the card number into bankName on the receiving side.
        dest.writeString(this.id);
        dest.writeString(this.bankName);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardType);
        dest.writeString(this.phoneNo);
    }

    protected ItemBankCardEntity(Parcel in) {
        this.id = in.readString();
        this.bankName = in.readString();
        this.cardNo = in.readString();
        this.cardType = in.readString();
        this.phoneNo = in.readString();
    }

    public static final Creator<ItemBankCardEntity> CREATOR = new Creator<ItemBankCardEntity>() {
        @Override
        public ItemBankCardEntity createFromParcel(Parcel source) {
            return new ItemBankCardEntity(source);
        }

        @Override
        public ItemBankCardEntity[] newArray(int size) {
            return new ItemBankCardEntity[size];
        }
    };
}
