/*
 * Groups device counts as ints plus a list of level entries, exposed through accessors. Seven
 * counts have setters, while total, bindCount and activateCount can only be read here. Unset ints
 * read as 0 and the list as null, so callers cannot tell a missing count from a real zero.
 */
package com.ralvevia.catpay.bean;

import java.util.List;

public class DeviceIndexEntity {

    /**
     * deviceCount : 28
     * activateDeviceCount : 26
     * myActivateDeviceCount : 26
     * bindDeviceCount : 0
     * myDeviceCount : 28
     * myBindDeviceCount : 0
     * transferDeviceCount : 0
     */
    private int myBindDeviceCount;
    private int deviceCount;
    private int activateDeviceCount;
    private int myActivateDeviceCount;
    private int bindDeviceCount;
    private int myDeviceCount;
    private int transferDeviceCount;
    /**
     * No setter or constructor assigns total, bindCount or activateCount, so within this class
     * they stay 0 unless written by a mechanism that sets fields directly, such as reflection.
     */
    private int total;
    private int bindCount;
    private int activateCount;
    /**
     * Null until set; the setter stores the given reference and the getter returns it, so changes
     * made through the returned list show up here.
     */
    private List<LevelHeadEntity> levelHead;

    public int getMyBindDeviceCount() {
        return myBindDeviceCount;
    }

    public void setMyBindDeviceCount(int myBindDeviceCount) {
        this.myBindDeviceCount = myBindDeviceCount;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public int getActivateDeviceCount() {
        return activateDeviceCount;
    }

    public void setActivateDeviceCount(int activateDeviceCount) {
        this.activateDeviceCount = activateDeviceCount;
    }

    public int getMyActivateDeviceCount() {
        return myActivateDeviceCount;
    }

    public void setMyActivateDeviceCount(int myActivateDeviceCount) {
        this.myActivateDeviceCount = myActivateDeviceCount;
    }

    public int getBindDeviceCount() {
        return bindDeviceCount;
    }

    public void setBindDeviceCount(int bindDeviceCount) {
        this.bindDeviceCount = bindDeviceCount;
    }

    public int getMyDeviceCount() {
        return myDeviceCount;
    }

    public void setMyDeviceCount(int myDeviceCount) {
        this.myDeviceCount = myDeviceCount;
    }

    public int getTransferDeviceCount() {
        return transferDeviceCount;
    }

    public void setTransferDeviceCount(int transferDeviceCount) {
        this.transferDeviceCount = transferDeviceCount;
    }

    public List<LevelHeadEntity> getLevelHead() {
        return levelHead;
    }

    public void setLevelHead(List<LevelHeadEntity> levelHead) {
        this.levelHead = levelHead;
    }

    public int getTotal() {
        return total;
    }

    public int getBindCount() {
        return bindCount;
    }

    public int getActivateCount() {
        return activateCount;
    }
}
