/*
 * Read-only reward change record: a type code, an exact BigDecimal amount, a remark and a creation
 * time.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

/**
 * A reward change record. changeType "1" adds, anything else subtracts.
 */
public class ItemGetEncourageEntity {
    private String changeType;
    private BigDecimal changeAmount;
    private String remark;
    /**
     * A primitive long, so a time never assigned reads 0.
     */
    private long createTime;

    public String getChangeType() {
        return changeType;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreateTime() {
        return createTime;
    }
}
