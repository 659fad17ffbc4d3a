/*
 * Holds one order record as plain fields with getters and setters, and flattens itself into an
 * Android Parcel so it can be passed between components. writeToParcel and the protected Parcel
 * constructor handle the same 28 fields in the same sequence, and CREATOR calls that constructor,
 * so the two lists must change together. Two getters, for audit status and order status, return an
 * empty string in place of a value StringUtils.isEmpty treats as empty; every other getter returns
 * its field as stored.
 */
package com.ralvevia.catpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvevia.catpay.utils.StringUtils;

public class ItemOrderEntity implements Parcelable {

    /**
     * On the no-argument constructor the long and int fields start at 0 and the String fields
     * start null, so 0 also stands for a time or count that was never set.
     */
    private long createTime;
    private String phone;// 收货人号码
    private String consignee;// 收货人名字
    private int score;
    private String orderRemark;
    private long remindDate;// 提醒时间
    private String id;// 唯一标识
    private String auditStatus;// 审核结果
    private String deviceName;
    private long auditTime;// 审核时间
    private int remindTimes;// 提醒次数
    private String downAgentId;
    private String agentLevelId;
    private long modifyTime;// 最后更新时间
    private String deviceId;
    private String deviceDescription;// 设备描述
    private String downRemark;// 下单备注
    private String agentId;// 经纪人唯一标识
    private String agentLevelName;// 经纪人级别名称
    private String agentAccount;// 经纪人账号
    private String orderStatus;// 订单状态
    private long downTime;// 下单时间
    private String agentName;// 经纪人名称
    private String address;// 地址
    private String deviceImage;
    private int deviceQuantity;// 设备数量
    private long receiveTime;// 收货时间
    private long cancelTime;// 取消时间

    public long getReceiveTime() {
        return receiveTime;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * ItemOrderEntity().setReceiveTime(t).setCancelTime(c).setDeviceQuantity(2); only this setter
     * and the cancel-time and device-quantity setters return the instance, and the rest return
     * void, which ends such a chain.
     */
    public ItemOrderEntity setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
        return this;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public ItemOrderEntity setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
        return this;
    }

    public int getDeviceQuantity() {
        return deviceQuantity;
    }

    public ItemOrderEntity setDeviceQuantity(int deviceQuantity) {
        this.deviceQuantity = deviceQuantity;
        return this;
    }


    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns void, unlike the three setters above, so it cannot continue a chain started by them.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public long getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(long remindDate) {
        this.remindDate = remindDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Callers get an empty string instead of a value StringUtils.isEmpty treats as empty, so
     * equals or a switch on the result works on that path; the field itself, and the parcel, still
     * carry the raw value.
     */
    public String getAuditStatus() {
        return StringUtils.isEmpty(auditStatus) ? "" : auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public int getRemindTimes() {
        return remindTimes;
    }

    public void setRemindTimes(int remindTimes) {
        this.remindTimes = remindTimes;
    }

    public String getDownAgentId() {
        return downAgentId;
    }

    public void setDownAgentId(String downAgentId) {
        this.downAgentId = downAgentId;
    }

    public String getAgentLevelId() {
        return agentLevelId;
    }

    public void setAgentLevelId(String agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceDescription() {
        return deviceDescription;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public String getDownRemark() {
        return downRemark;
    }

    public void setDownRemark(String downRemark) {
        this.downRemark = downRemark;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentLevelName() {
        return agentLevelName;
    }

    public void setAgentLevelName(String agentLevelName) {
        this.agentLevelName = agentLevelName;
    }

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }

    /**
     * Same normalization as getAuditStatus: the stored orderStatus is left untouched and only the
     * returned value is replaced.
     */
    public String getOrderStatus() {
        return StringUtils.isEmpty(orderStatus) ? "" : orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getDownTime() {
        return downTime;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceImage() {
        return deviceImage;
    }

    public void setDeviceImage(String deviceImage) {
        this.deviceImage = deviceImage;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written with the call for its type, long, String or int, in a fixed order;
        // a Parcel keeps no field names, so the reader must make the matching read call at the
        // same position. writeString accepts null and readString gives null back, so unset String
        // fields survive the round trip.
        dest.writeLong(this.createTime);
        dest.writeString(this.phone);
        dest.writeString(this.consignee);
        dest.writeInt(this.score);
        dest.writeString(this.orderRemark);
        dest.writeLong(this.remindDate);
        dest.writeString(this.id);
        dest.writeString(this.auditStatus);
        dest.writeString(this.deviceName);
        dest.writeLong(this.auditTime);
        dest.writeInt(this.remindTimes);
        dest.writeString(this.downAgentId);
        dest.writeString(this.agentLevelId);
        dest.writeLong(this.modifyTime);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceDescription);
        dest.writeString(this.downRemark);
        dest.writeString(this.agentId);
        dest.writeString(this.agentLevelName);
        dest.writeString(this.agentAccount);
        dest.writeString(this.orderStatus);
        dest.writeLong(this.downTime);
        dest.writeString(this.agentName);
        dest.writeString(this.address);
        dest.writeString(this.deviceImage);
        dest.writeInt(this.deviceQuantity);
        dest.writeLong(this.receiveTime);
        dest.writeLong(this.cancelTime);
    }

    /**
     * Leaves every field at its Java default; code that builds an order by setters uses this,
     * while CREATOR uses the Parcel constructor.
     */
    public ItemOrderEntity() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a field added to one
     * method at a different position, or to only one, makes every later read land on the wrong
     * value.
     */
    protected ItemOrderEntity(Parcel in) {
        this.createTime = in.readLong();
        this.phone = in.readString();
        this.consignee = in.readString();
        this.score = in.readInt();
        this.orderRemark = in.readString();
        this.remindDate = in.readLong();
        this.id = in.readString();
        this.auditStatus = in.readString();
        this.deviceName = in.readString();
        this.auditTime = in.readLong();
        this.remindTimes = in.readInt();
        this.downAgentId = in.readString();
        this.agentLevelId = in.readString();
        this.modifyTime = in.readLong();
        this.deviceId = in.readString();
        this.deviceDescription = in.readString();
        this.downRemark = in.readString();
        this.agentId = in.readString();
        this.agentLevelName = in.readString();
        this.agentAccount = in.readString();
        this.orderStatus = in.readString();
        this.downTime = in.readLong();
        this.agentName = in.readString();
        this.address = in.readString();
        this.deviceImage = in.readString();
        this.deviceQuantity = in.readInt();
        this.receiveTime = in.readLong();
        this.cancelTime = in.readLong();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel, e.g.
     * when reading a Parcelable extra; createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Parcelable.Creator<ItemOrderEntity> CREATOR = new Parcelable.Creator<ItemOrderEntity>() {
        @Override
        public ItemOrderEntity createFromParcel(Parcel source) {
            return new ItemOrderEntity(source);
        }

        @Override
        public ItemOrderEntity[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the framework fills
            // the slots itself.
            return new ItemOrderEntity[size];
        }
    };
}
