/*
 * Holds three pending-item counts as ints, each 0 until set, with plain accessors.
 */
package com.ralvevia.catpay.bean;

public class HomeReadCountEntity {

    /**
     * toAuditOrderCount : 0
     * toReadMessageCount : 0
     */
    private int toAuditOrderCount;
    private int toReadMessageCount;
    /**
     * Not in the sample above; it defaults to 0 when never set.
     */
    private int toAuditLevelCount;

    public int getToAuditOrderCount() {
        return toAuditOrderCount;
    }

    public void setToAuditOrderCount(int toAuditOrderCount) {
        this.toAuditOrderCount = toAuditOrderCount;
    }

    public int getToReadMessageCount() {
        return toReadMessageCount;
    }

    /**
     * Unlike the other two setters this one returns the instance, so it alone can start or
     * continue a call chain.
     */
    public HomeReadCountEntity setToReadMessageCount(int toReadMessageCount) {
        this.toReadMessageCount = toReadMessageCount;
        return this;
    }

    public int getToAuditLevelCount() {
        return toAuditLevelCount;
    }

    public void setToAuditLevelCount(int toAuditLevelCount) {
        this.toAuditLevelCount = toAuditLevelCount;
    }
}
