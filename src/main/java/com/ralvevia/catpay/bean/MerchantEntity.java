/*
 * Plain holder for five merchant tallies: all, superior, active, dormant and not-activated counts.
 */
package com.ralvevia.catpay.bean;

public class MerchantEntity {
    /**
     * All counts are primitive ints that read 0 until set. No code here checks that allCount
     * equals the sum of the other four, or that any count is non-negative.
     */
    private int allCount;
    private int superiorCount;
    private int activeCount;
    private int dormantCount;
    private int notActivateCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getSuperiorCount() {
        return superiorCount;
    }

    public void setSuperiorCount(int superiorCount) {
        this.superiorCount = superiorCount;
    }

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public int getDormantCount() {
        return dormantCount;
    }

    public void setDormantCount(int dormantCount) {
        this.dormantCount = dormantCount;
    }

    public int getNotActivateCount() {
        return notActivateCount;
    }

    public void setNotActivateCount(int notActivateCount) {
        this.notActivateCount = notActivateCount;
    }
}
