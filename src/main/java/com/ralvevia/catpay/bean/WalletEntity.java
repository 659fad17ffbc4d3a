package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

/**
 * Wallet totals in yuan. receiptAmount is the part of the total that came from refunds.
 */
public class WalletEntity {
    private BigDecimal totalAmount;
    private BigDecimal returnAmount;
    private BigDecimal receiptAmount;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public BigDecimal getReceiptAmount() {
        return receiptAmount;
    }
}
