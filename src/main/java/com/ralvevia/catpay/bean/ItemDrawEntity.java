/*
 * Holds six values of one selectable entry and makes it Parcelable so it can travel between
 * Android components. writeToParcel and the Parcel constructor must handle the six fields in the
 * same order and with matching types, or values shift into the wrong fields on the receiving side.
 * CREATOR rebuilds instances through that constructor.
 */
package com.ralvevia.catpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class ItemDrawEntity implements Parcelable {
    private boolean isSelector;
    private String profitName;
    private BigDecimal availableBalance;
    private String profitType;
    private String drawRate;
    private String taxRateKey;

    public String getTaxRateKey() {
        return taxRateKey;
    }

    public ItemDrawEntity setTaxRateKey(String taxRateKey) {
        this.taxRateKey = taxRateKey;
        return this;
    }

    public String getProfitName() {
        return profitName;
    }

    public void setProfitName(String profitName) {
        this.profitName = profitName;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getProfitType() {
        return profitType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public String getDrawRate() {
        return drawRate;
    }

    public void setDrawRate(String drawRate) {
        this.drawRate = drawRate;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public ItemDrawEntity setSelector(boolean selector) {
        isSelector = selector;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 for true and 0 for false; the constructor reads
        // any nonzero byte as true.
        dest.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
        dest.writeString(this.profitName);
        // BigDecimal goes through Java serialization and the constructor casts it back, so this
        // slot must stay a BigDecimal on both sides.
        dest.writeSerializable(this.availableBalance);
        dest.writeString(this.profitType);
        dest.writeString(this.drawRate);
        dest.writeString(this.taxRateKey);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public ItemDrawEntity() {
    }

    protected ItemDrawEntity(Parcel in) {
        this.isSelector = in.readByte() != 0;
        this.profitName = in.readString();
        this.availableBalance = (BigDecimal) in.readSerializable();
        this.profitType = in.readString();
        this.drawRate = in.readString();
        this.taxRateKey = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to unparcel the type; both callbacks only
     * delegate to the helpers below.
     */
    public static final Creator<ItemDrawEntity> CREATOR = new Creator<ItemDrawEntity>() {

        @Override
        public ItemDrawEntity createFromParcel(Parcel source) {
            return createEntity(source);
        }

        public ItemDrawEntity createEntity(Parcel source) {
            return new ItemDrawEntity(source);
        }

        @Override
        public ItemDrawEntity[] newArray(int size) {
            return createEntityArray(size);
        }

        // newArray must return an array of the requested size; its elements start null.
        public ItemDrawEntity[] createEntityArray(int size) {
            return new ItemDrawEntity[size];
        }
    };
}
