/*
 * Maps one agent to its list of device status rows, where each row repeats the agent id and name
 * with the device code and its bind and activation status strings.
 */
package com.ralvevia.catpay.bean;

import java.util.List;

/**
 * Device statuses grouped under one agentId. The list stays null until set and is returned as
 * stored, not copied. As an agreement's agentInfo it also carries the agent's name, phone and level.
 */
public class TeamMachinesEntity {

    private String agentId;
    /**
     * These three fields have getters but no setters, so nothing in this class assigns them and
     * they read null unless filled some other way.
     */
    private String agentName;
    private String mobilePhone;
    private String levelName;
    private List<DeviceStatusEntity> deviceStatus;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getLevelName() {
        return levelName;
    }

    public List<DeviceStatusEntity> getDeviceStatus() {
        return deviceStatus;
    }

    /**
     * Replaces the list reference itself and does not merge with any earlier list.
     */
    public void setDeviceStatus(List<DeviceStatusEntity> deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    /**
     * Has the same fields as NotMerchantEntity.MerchantsEntity but is a separate type, so
     * instances of one cannot be used where the other is expected.
     */
    public static class DeviceStatusEntity {

        private String agentName;
        private String deviceCode;
        private String activateStatus;
        private String agentId;
        private String bindStatus;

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
