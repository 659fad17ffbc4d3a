/*
 * Holds one wallet record and can be written into an Android Parcel and rebuilt from one.
 * writeToParcel writes eight values, the strings, the two BigDecimal amounts as Serializable and
 * the time as a long, and the protected constructor reads them back in the same order. CREATOR is
 * the entry point Android uses to rebuild objects and arrays.
 */
package com.ralvevia.catpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * A wallet record. changeType "1" is money in, anything else money out.
 */
public class ItemWalletEntity implements Parcelable {
    private String id;
    private String type;
    private String changeType;
    private BigDecimal totalAmount;
    private BigDecimal afterAvailableAmount;
    private String payRemark;
    private String remark;
    private long createTime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getChangeType() {
        return changeType;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getAfterAvailableAmount() {
        return afterAvailableAmount;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.changeType);
        // BigDecimal is not a Parcel primitive, so both amounts go through Java serialization, and
        // the constructor casts the result of readSerializable back to BigDecimal.
        dest.writeSerializable(this.totalAmount);
        dest.writeSerializable(this.afterAvailableAmount);
        dest.writeString(this.payRemark);
        dest.writeString(this.remark);
        dest.writeLong(this.createTime);
    }

    /**
     * Reads must follow the order of writeToParcel exactly; reading in any other order would
     * misassign or misread every value after the first mismatch. Since this is the only
     * constructor declared, the class has no no-argument constructor.
     */
    protected ItemWalletEntity(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.changeType = in.readString();
        this.totalAmount = (BigDecimal) in.readSerializable();
        this.afterAvailableAmount = (BigDecimal) in.readSerializable();
        this.payRemark = in.readString();
        this.remark = in.readString();
        this.createTime = in.readLong();
    }

    public static final Creator<ItemWalletEntity> CREATOR = new Creator<ItemWalletEntity>() {
        @Override
        public ItemWalletEntity createFromParcel(Parcel source) {
            return new ItemWalletEntity(source);
        }

        @Override
        public ItemWalletEntity[] newArray(int size) {
            return new ItemWalletEntity[size];
        }
    };
}
