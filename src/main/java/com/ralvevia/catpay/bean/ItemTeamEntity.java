/*
 * Holds one row of team figures: counts, monthly and total amounts as BigDecimal, and identity
 * strings, with setters that all return the instance for chaining. It implements Parcelable, with
 * writeToParcel and the Parcel constructor walking the same 16 fields in the same order, and the
 * library's MultiItemEntity, whose getItemType picks one of two view types by comparing levelNum
 * with a value read through SpUtils. The item type therefore depends on shared stored state and
 * can change between calls when that stored value changes.
 */
package com.ralvevia.catpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvevia.catpay.utils.SpUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

public class ItemTeamEntity implements Parcelable, MultiItemEntity {
    /**
     * These two are the only values getItemType returns, so a multi-item adapter must register a
     * layout for each.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    /**
     * BigDecimal fields start null; writeSerializable accepts null and readSerializable returns
     * it, so an unset amount is still null after a parcel round trip.
     */
    private BigDecimal monthContributeProfit;// 当月贡献分润
    private BigDecimal monthTradeAmount;// 当月交易总和

    private int deviceCount;
    private BigDecimal monthTradeProfit;// 当月分润之和

    private String agentId;
    private int activateDeviceCount;
    private int agentCount;

    private int monthTradeCount;
    private BigDecimal totalTradeAmount;// 总交易金额
    private String id;// 主键
    private String agentLevel;// 代理商级别
    private String mobilePhone;// 代理商账户电话
    private String agentName;
    private String levelName;// 级别名称
    private int levelNum;// 级别
    /**
     * Stored and parcelled as a String, so its values are compared as text rather than read as a
     * boolean.
     */
    private String isCollect;// 是否被置顶

    public BigDecimal getMonthContributeProfit() {
        return monthContributeProfit;
    }

    /**
     * Returns this so a row can be built in one expression, e.g. new
     * ItemTeamEntity().setAgentId(a).setLevelNum(2).setDeviceCount(5).
     */
    public ItemTeamEntity setMonthContributeProfit(BigDecimal monthContributeProfit) {
        this.monthContributeProfit = monthContributeProfit;
        return this;
    }

    public BigDecimal getMonthTradeAmount() {
        return monthTradeAmount;
    }

    public ItemTeamEntity setMonthTradeAmount(BigDecimal monthTradeAmount) {
        this.monthTradeAmount = monthTradeAmount;
        return this;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public ItemTeamEntity setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
        return this;
    }

    public BigDecimal getMonthTradeProfit() {
        return monthTradeProfit;
    }

    public ItemTeamEntity setMonthTradeProfit(BigDecimal monthTradeProfit) {
        this.monthTradeProfit = monthTradeProfit;
        return this;
    }

    public String getAgentId() {
        return agentId;
    }

    public ItemTeamEntity setAgentId(String agentId) {
        this.agentId = agentId;
        return this;
    }

    public int getActivateDeviceCount() {
        return activateDeviceCount;
    }

    public ItemTeamEntity setActivateDeviceCount(int activateDeviceCount) {
        this.activateDeviceCount = activateDeviceCount;
        return this;
    }

    public int getAgentCount() {
        return agentCount;
    }

    public ItemTeamEntity setAgentCount(int agentCount) {
        this.agentCount = agentCount;
        return this;
    }

    public int getMonthTradeCount() {
        return monthTradeCount;
    }

    public ItemTeamEntity setMonthTradeCount(int monthTradeCount) {
        this.monthTradeCount = monthTradeCount;
        return this;
    }

    public BigDecimal getTotalTradeAmount() {
        return totalTradeAmount;
    }

    public ItemTeamEntity setTotalTradeAmount(BigDecimal totalTradeAmount) {
        this.totalTradeAmount = totalTradeAmount;
        return this;
    }

    public String getId() {
        return id;
    }

    public ItemTeamEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public ItemTeamEntity setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
        return this;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public ItemTeamEntity setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public String getAgentName() {
        return agentName;
    }

    public ItemTeamEntity setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public String getLevelName() {
        return levelName;
    }

    public ItemTeamEntity setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public ItemTeamEntity setLevelNum(int levelNum) {
        this.levelNum = levelNum;
        return this;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public ItemTeamEntity setIsCollect(String isCollect) {
        this.isCollect = isCollect;
        return this;
    }

    @Override
    public int getItemType() {
        // Reads the "agentLevelNum" value through SpUtils on every call, passing 1 as the default
        // argument; nothing is cached in the entity, so the item type follows the stored value at
        // the time of the call.
        int maxLevel = SpUtils.getInstance().getInt("agentLevelNum", 1);
        // levelNum at or below the stored value gives TYPE_ONE, anything above gives TYPE_TWO.
        // Example: stored 2, levelNum 1 or 2 gives 1 and levelNum 3 gives 2; if SpUtils returns
        // the default 1, only levelNum 1 or lower gives TYPE_ONE. An unset levelNum is 0, so it
        // yields TYPE_ONE whenever the stored value is 0 or more.
        return levelNum <= maxLevel ? TYPE_ONE : TYPE_TWO;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BigDecimal goes through Java serialization instead of writeString, which keeps both the
        // unscaled value and the scale; the reader must call readSerializable at the same position
        // and cast back.
        dest.writeSerializable(this.monthContributeProfit);
        dest.writeSerializable(this.monthTradeAmount);
        dest.writeInt(this.deviceCount);
        dest.writeSerializable(this.monthTradeProfit);
        dest.writeString(this.agentId);
        dest.writeInt(this.activateDeviceCount);
        dest.writeInt(this.agentCount);
        dest.writeInt(this.monthTradeCount);
        dest.writeSerializable(this.totalTradeAmount);
        dest.writeString(this.id);
        dest.writeString(this.agentLevel);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.agentName);
        dest.writeString(this.levelName);
        dest.writeInt(this.levelNum);
        dest.writeString(this.isCollect);
    }

    /**
     * Leaves every field at its Java default; CREATOR uses the Parcel constructor instead.
     */
    public ItemTeamEntity() {
    }

    protected ItemTeamEntity(Parcel in) {
        // Reads in the same order writeToParcel wrote, casting each serialized value back to
        // BigDecimal; any change in order in one method but not the other shifts every later value
        // and can make a read or a cast fail.
        this.monthContributeProfit = (BigDecimal) in.readSerializable();
        this.monthTradeAmount = (BigDecimal) in.readSerializable();
        this.deviceCount = in.readInt();
        this.monthTradeProfit = (BigDecimal) in.readSerializable();
        this.agentId = in.readString();
        this.activateDeviceCount = in.readInt();
        this.agentCount = in.readInt();
        this.monthTradeCount = in.readInt();
        this.totalTradeAmount = (BigDecimal) in.readSerializable();
        this.id = in.readString();
        this.agentLevel = in.readString();
        this.mobilePhone = in.readString();
        this.agentName = in.readString();
        this.levelName = in.readString();
        this.levelNum = in.readInt();
        this.isCollect = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<ItemTeamEntity> CREATOR = new Parcelable.Creator<ItemTeamEntity>() {
        @Override
        public ItemTeamEntity createFromParcel(Parcel source) {
            return new ItemTeamEntity(source);
        }

        @Override
        public ItemTeamEntity[] newArray(int size) {
            // Returns an array of the requested length with every slot null for the framework to
            // fill.
            return new ItemTeamEntity[size];
        }
    };
}
