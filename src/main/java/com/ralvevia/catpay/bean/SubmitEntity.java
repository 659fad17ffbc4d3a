/*
 * Holds an agent's level and audit data together with identity and settlement bank details, and
 * lets them be passed between Android components through Parcelable. writeToParcel writes the
 * twelve fields in a fixed order, and the protected Parcel constructor reads them back in exactly
 * that order. CREATOR is the entry point Android uses to rebuild an instance or an array from a
 * Parcel. Setters return this, so values can be chained while the object is being built.
 */
package com.ralvevia.catpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvevia.catpay.utils.StringUtils;

public class SubmitEntity implements Parcelable {

    private String agentLevel;
    private String settleBankCity;
    private String identityNo;
    private String levelName;
    private String levelAuditStatus;
    private String settleBankProvince;
    private String realName;
    private String settleCardNo;
    private int levelNum;
    private String levelAuditRecordId;
    private String authStatus;
    private String settleBankName;

    public String getAgentLevel() {
        return agentLevel;
    }

    public SubmitEntity setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
        return this;
    }

    public String getSettleBankCity() {
        return settleBankCity;
    }

    public SubmitEntity setSettleBankCity(String settleBankCity) {
        this.settleBankCity = settleBankCity;
        return this;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public SubmitEntity setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
        return this;
    }

    public String getLevelName() {
        return levelName;
    }

    public SubmitEntity setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    /**
     * If StringUtils.isEmpty reports the field empty, this returns "" rather than the stored
     * value. writeToParcel reads the field directly, so the raw value is what gets parcelled.
     */
    public String getLevelAuditStatus() {
        return StringUtils.isEmpty(levelAuditStatus) ? "" : levelAuditStatus;
    }

    public SubmitEntity setLevelAuditStatus(String levelAuditStatus) {
        this.levelAuditStatus = levelAuditStatus;
        return this;
    }

    public String getSettleBankProvince() {
        return settleBankProvince;
    }

    public SubmitEntity setSettleBankProvince(String settleBankProvince) {
        this.settleBankProvince = settleBankProvince;
        return this;
    }

    /**
     * Normalised the same way as getLevelAuditStatus; only these two getters substitute "" for an
     * empty value.
     */
    public String getRealName() {
        return StringUtils.isEmpty(realName) ? "" : realName;
    }

    public SubmitEntity setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public String getSettleCardNo() {
        return settleCardNo;
    }

    public SubmitEntity setSettleCardNo(String settleCardNo) {
        this.settleCardNo = settleCardNo;
        return this;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public SubmitEntity setLevelNum(int levelNum) {
        this.levelNum = levelNum;
        return this;
    }

    public String getLevelAuditRecordId() {
        return levelAuditRecordId;
    }

    public SubmitEntity setLevelAuditRecordId(String levelAuditRecordId) {
        this.levelAuditRecordId = levelAuditRecordId;
        return this;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public SubmitEntity setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
        return this;
    }

    public String getSettleBankName() {
        return settleBankName;
    }

    public SubmitEntity setSettleBankName(String settleBankName) {
        this.settleBankName = settleBankName;
        return this;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, which is true here
        // because every field is a String or an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agentLevel);
        dest.writeString(this.settleBankCity);
        dest.writeString(this.identityNo);
        dest.writeString(this.levelName);
        dest.writeString(this.levelAuditStatus);
        dest.writeString(this.settleBankProvince);
        dest.writeString(this.realName);
        dest.writeString(this.settleCardNo);
        dest.writeInt(this.levelNum);
        dest.writeString(this.levelAuditRecordId);
        dest.writeString(this.authStatus);
        dest.writeString(this.settleBankName);
    }

    /**
     * A public no-argument constructor is needed so ordinary code can build an instance, because
     * the Parcel constructor is protected.
     */
    public SubmitEntity() {
    }

    /**
     * Must read in the same sequence writeToParcel writes; readInt for levelNum sits between the
     * eighth and ninth readString calls.
     */
    protected SubmitEntity(Parcel in) {
        this.agentLevel = in.readString();
        this.settleBankCity = in.readString();
        this.identityNo = in.readString();
        this.levelName = in.readString();
        this.levelAuditStatus = in.readString();
        this.settleBankProvince = in.readString();
        this.realName = in.readString();
        this.settleCardNo = in.readString();
        this.levelNum = in.readInt();
        this.levelAuditRecordId = in.readString();
        this.authStatus = in.readString();
        this.settleBankName = in.readString();
    }

    /**
     * Android looks up this static field by name to unmarshal a SubmitEntity, so it must stay
     * public static final and keep the name CREATOR.
     */
    public static final Creator<SubmitEntity> CREATOR = new Creator<SubmitEntity>() {
        @Override
        public SubmitEntity createFromParcel(Parcel source) {
            return new SubmitEntity(source);
        }

        @Override
        public SubmitEntity[] newArray(int size) {
            // Returns an array of nulls of the given size, which the platform fills while reading
            // a parcelled array.
            return new SubmitEntity[size];
        }
    };
}
