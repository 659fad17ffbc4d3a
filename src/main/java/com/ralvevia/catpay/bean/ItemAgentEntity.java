/*
 * Links an agent id to three device counts held in a nested read-only record.
 */
package com.ralvevia.catpay.bean;

/**
 * One agent's device statistics.
 */
public class ItemAgentEntity {
    private String agentId;
    private DeviceStatisticEntity deviceStatistic;

    public String getAgentId() {
        return agentId;
    }

    public DeviceStatisticEntity getDeviceStatistic() {
        return deviceStatistic;
    }

    /**
     * All three counts are ints, so a count never assigned reads 0, and nothing here checks that
     * the activated or bound counts stay within deviceCount.
     */
    public static class DeviceStatisticEntity {
        private int deviceCount;
        private int activateDeviceCount;
        private int bindDeviceCount;

        public int getDeviceCount() {
            return deviceCount;
        }

        public int getActivateDeviceCount() {
            return activateDeviceCount;
        }

        public int getBindDeviceCount() {
            return bindDeviceCount;
        }
    }
}
