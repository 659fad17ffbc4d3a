/*
 * Parcelable holder pairing an open/closed flag with a list of Strings so it can pass between
 * Android components. writeToParcel and the Parcel constructor must write and read the same fields
 * in the same order.
 */
package com.ralvevia.catpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ItemWaitEntity implements Parcelable{

    private boolean isOpen;

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    private List<String>list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 or 0, before the list; the constructor reads that
        // byte first and treats any non-zero value as true.
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.list);
    }

    public ItemWaitEntity() {
    }

    protected ItemWaitEntity(Parcel in) {
        this.isOpen = in.readByte() != 0;
        this.list = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ItemWaitEntity> CREATOR = new Parcelable.Creator<ItemWaitEntity>() {
        @Override
        public ItemWaitEntity createFromParcel(Parcel source) {
            return new ItemWaitEntity(source);
        }

        @Override
        public ItemWaitEntity[] newArray(int size) {
            return new ItemWaitEntity[size];
        }
    };
}
