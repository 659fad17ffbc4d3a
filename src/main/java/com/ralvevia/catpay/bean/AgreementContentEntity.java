/*
 * Holds the data of one agreement as plain mutable properties: identifiers for the signer,
 * agreement, device and supply, device details, a creation time, and a set of BigDecimal amounts
 * plus a receive ratio. Two nested static classes describe a pending supply confirmation and a
 * pending retroactive payment, and the outer object refers to at most one of each through
 * waitConfirmSupply and waitPayRetroactive. In the outer class every accessor except getPageType
 * reads or writes its field unchanged, so values are kept exactly as set, with no validation or
 * arithmetic. No constructor is declared, so an instance starts with null references and zero for
 * its long and int fields, and setters fill it in.
 */
package com.ralvevia.catpay.bean;

import com.ralvevia.catpay.utils.StringUtils;

import java.math.BigDecimal;

public class AgreementContentEntity {

    private String signerId;
    /**
     * Nested object of another bean type; the getter returns the same reference that was set, so
     * changes made through it are seen by this object too.
     */
    private TeamMachinesEntity agentInfo;
    /**
     * Stays 0 until setCreateTime is called; nothing here converts it, so its unit is whatever the
     * caller of the setter supplies.
     */
    private long createTime;
    private String deviceDescription;
    private String deviceName;
    /**
     * Primitive int, so an unset count reads as 0 rather than null, unlike the BigDecimal amounts.
     */
    private int deviceCount;
    private String supplyId;
    private String agreementId;
    private String deviceId;
    /**
     * Like every other BigDecimal field in this class, starts null and is returned with no
     * default, so a caller doing arithmetic or formatting on it must handle null first.
     */
    private BigDecimal devicePrice;
    private String pageType;
    /**
     * Stored as a BigDecimal with no fixed scale or range, so a caller that multiplies an amount
     * by it has to choose the rounding.
     */
    private BigDecimal receiveRatio;
    private BigDecimal singleActivateDeductAmount;
    private String schemeCode;
    private BigDecimal totalBackAmount;
    private BigDecimal totalAmount;
    private BigDecimal paidAmount;
    private BigDecimal debtAmount;
    private BigDecimal convertDebtAmount;
    private BigDecimal initialAmount;
    private BigDecimal backDeductDebtAmount;
    /**
     * Null until set, so callers must check it before reading any of its members.
     */
    private WaitConfirmSupplyEntity waitConfirmSupply;
    /**
     * Null until set, like waitConfirmSupply, and independent of it; either, both or neither may
     * be present.
     */
    private WaitPayRetroactiveEntity waitPayRetroactive;
    private BigDecimal notRechargeRetroactiveInitialAmount;
    private String btnType;
    private String deviceImage;

    public BigDecimal getConvertDebtAmount() {
        return convertDebtAmount;
    }

    public void setConvertDebtAmount(BigDecimal convertDebtAmount) {
        this.convertDebtAmount = convertDebtAmount;
    }

    public BigDecimal getNotRechargeRetroactiveInitialAmount() {
        return notRechargeRetroactiveInitialAmount;
    }

    public void setNotRechargeRetroactiveInitialAmount(BigDecimal notRechargeRetroactiveInitialAmount) {
        this.notRechargeRetroactiveInitialAmount = notRechargeRetroactiveInitialAmount;
    }

    public TeamMachinesEntity getAgentInfo() {
        return agentInfo;
    }

    public BigDecimal getTotalBackAmount() {
        return totalBackAmount;
    }

    public void setTotalBackAmount(BigDecimal totalBackAmount) {
        this.totalBackAmount = totalBackAmount;
    }

    public void setAgentInfo(TeamMachinesEntity agentInfo) {
        this.agentInfo = agentInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDeviceDescription() {
        return deviceDescription;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }


    public BigDecimal getBackDeductDebtAmount() {
        return backDeductDebtAmount;
    }

    public void setBackDeductDebtAmount(BigDecimal backDeductDebtAmount) {
        this.backDeductDebtAmount = backDeductDebtAmount;
    }


    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public BigDecimal getDevicePrice() {
        return devicePrice;
    }

    public void setDevicePrice(BigDecimal devicePrice) {
        this.devicePrice = devicePrice;
    }

    public String getPageType() {
        // Falls back to an empty string whenever StringUtils.isEmpty reports the field empty, so
        // callers get "" for every such value, while the field itself keeps whatever setPageType
        // received.
        return StringUtils.isEmpty(pageType) ? "" : pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public BigDecimal getReceiveRatio() {
        return receiveRatio;
    }

    public void setReceiveRatio(BigDecimal receiveRatio) {
        this.receiveRatio = receiveRatio;
    }

    public BigDecimal getSingleActivateDeductAmount() {
        return singleActivateDeductAmount;
    }

    public void setSingleActivateDeductAmount(BigDecimal singleActivateDeductAmount) {
        this.singleActivateDeductAmount = singleActivateDeductAmount;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }


    public WaitConfirmSupplyEntity getWaitConfirmSupply() {
        return waitConfirmSupply;
    }

    public void setWaitConfirmSupply(WaitConfirmSupplyEntity waitConfirmSupply) {
        this.waitConfirmSupply = waitConfirmSupply;
    }

    public String getDeviceImage() {
        return deviceImage;
    }

    public void setDeviceImage(String deviceImage) {
        this.deviceImage = deviceImage;
    }

    public BigDecimal getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(BigDecimal debtAmount) {
        this.debtAmount = debtAmount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public BigDecimal getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public String getSignerId() {
        return signerId;
    }

    public void setSignerId(String signerId) {
        this.signerId = signerId;
    }

    public WaitPayRetroactiveEntity getWaitPayRetroactive() {
        return waitPayRetroactive;
    }

    public void setWaitPayRetroactive(WaitPayRetroactiveEntity waitPayRetroactive) {
        this.waitPayRetroactive = waitPayRetroactive;
    }

    /**
     * Keeps its own deviceCount, initialAmount, totalAmount, supplyId and btnType, separate from
     * the outer class fields of the same names; setting one side never updates the other.
     */
    public static class WaitConfirmSupplyEntity {

        private int deviceCount;
        private BigDecimal initialAmount;
        private BigDecimal totalAmount;
        private String supplyId;
        private String btnType;
        private String supplyStatus;
        private String supplyType;

        public String getSupplyStatus() {
            // The same empty-string fallback as getPageType, applied only to supplyStatus;
            // supplyType is returned as stored and may be null.
            return StringUtils.isEmpty(supplyStatus) ? "" : supplyStatus;
        }

        public void setSupplyStatus(String supplyStatus) {
            this.supplyStatus = supplyStatus;
        }

        public String getSupplyType() {
            return supplyType;
        }

        public void setSupplyType(String supplyType) {
            this.supplyType = supplyType;
        }

        public int getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(int deviceCount) {
            this.deviceCount = deviceCount;
        }

        public BigDecimal getInitialAmount() {
            return initialAmount;
        }

        public void setInitialAmount(BigDecimal initialAmount) {
            this.initialAmount = initialAmount;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(String supplyId) {
            this.supplyId = supplyId;
        }

        public String getBtnType() {
            return btnType;
        }

        public void setBtnType(String btnType) {
            this.btnType = btnType;
        }
    }

    /**
     * Carries only an initial amount and a supply id; being a static nested class, it holds no
     * link back to the outer agreement object.
     */
    public static class WaitPayRetroactiveEntity {

        private BigDecimal initialAmount;
        private String supplyId;


        public String getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(String supplyId) {
            this.supplyId = supplyId;
        }

        public BigDecimal getInitialAmount() {
            return initialAmount;
        }

        public void setInitialAmount(BigDecimal initialAmount) {
            this.initialAmount = initialAmount;
        }
    }
}
