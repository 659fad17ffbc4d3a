/*
 * Groups a merchant count with a list of per-device merchant rows, each carrying the owning agent
 * and the device's bind and activation status as strings. The count and the list are set
 * separately.
 */
package com.ralvevia.catpay.bean;

import java.util.List;

public class NotMerchantEntity {

    /**
     * Not derived from merchants, so a caller that needs the list length must check the list
     * itself, which may also be null.
     */
    private int merchantCount;
    private List<MerchantsEntity> merchants;

    public int getMerchantCount() {
        return merchantCount;
    }

    public void setMerchantCount(int merchantCount) {
        this.merchantCount = merchantCount;
    }

    public List<MerchantsEntity> getMerchants() {
        return merchants;
    }

    public void setMerchants(List<MerchantsEntity> merchants) {
        this.merchants = merchants;
    }

    /**
     * Declared static, so rows can be built without an outer NotMerchantEntity. Status values stay
     * raw strings and are not checked.
     */
    public static class MerchantsEntity {

        private String agentName;
        private String bindStatus;
        private String deviceCode;
        private String activateStatus;
        private String agentId;

        public String getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(String bindStatus) {
            this.bindStatus = bindStatus;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getActivateStatus() {
            return activateStatus;
        }

        public void setActivateStatus(String activateStatus) {
            this.activateStatus = activateStatus;
        }
    }
}
