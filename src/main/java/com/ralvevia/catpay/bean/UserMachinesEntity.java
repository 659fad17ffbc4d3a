package com.ralvevia.catpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one user's identity plus bound, activated and total device counts, and passes it between
 * Android components through Parcelable. writeToParcel writes four strings and then three ints,
 * and the protected Parcel constructor reads them back in that same order; CREATOR is the hook
 * Android uses to rebuild one. Setters return this, so values can be chained.
 */
public class UserMachinesEntity implements Parcelable {

    private String userId;
    private String phone;
    private String name;
    private String levelName;
    /**
     * The three counts are stored separately and no check keeps bindDeviceCount or
     * activateDeviceCount at or below deviceCount.
     */
    private int bindDeviceCount;
    private int activateDeviceCount;
    private int deviceCount;

    public String getUserId() {
        return userId;
    }

    public UserMachinesEntity setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public UserMachinesEntity setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getName() {
        return name;
    }

    public UserMachinesEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getLevelName() {
        return levelName;
    }

    public UserMachinesEntity setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public int getBindDeviceCount() {
        return bindDeviceCount;
    }

    public UserMachinesEntity setBindDeviceCount(int bindDeviceCount) {
        this.bindDeviceCount = bindDeviceCount;
        return this;
    }

    public int getActivateDeviceCount() {
        return activateDeviceCount;
    }

    public UserMachinesEntity setActivateDeviceCount(int activateDeviceCount) {
        this.activateDeviceCount = activateDeviceCount;
        return this;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public UserMachinesEntity setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.levelName);
        dest.writeInt(this.bindDeviceCount);
        dest.writeInt(this.activateDeviceCount);
        dest.writeInt(this.deviceCount);
    }

    /**
     * Public no-argument constructor so callers can build an instance, because the Parcel
     * constructor is protected.
     */
    public UserMachinesEntity() {
    }

    protected UserMachinesEntity(Parcel in) {
        this.userId = in.readString();
        this.phone = in.readString();
        this.name = in.readString();
        this.levelName = in.readString();
        this.bindDeviceCount = in.readInt();
        this.activateDeviceCount = in.readInt();
        this.deviceCount = in.readInt();
    }

    /**
     * Must stay a public static final field named CREATOR, since Android finds it by that name
     * when unmarshalling this type.
     */
    public static final Creator<UserMachinesEntity> CREATOR = new Creator<UserMachinesEntity>() {
        @Override
        public UserMachinesEntity createFromParcel(Parcel source) {
            return new UserMachinesEntity(source);
        }

        @Override
        public UserMachinesEntity[] newArray(int size) {
            return new UserMachinesEntity[size];
        }
    };
}
