/*
 * Groups three nested read-only records into one finance summary: a wallet with total and return
 * amounts, and two agreement records that have the same five fields. Money fields are BigDecimal,
 * so amounts keep their exact decimal places, while the device and waiting-record counts are ints
 * that default to 0 when never assigned. Each nested type is a static class, so it can be built
 * without an outer instance.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

/**
 * Finance overview: the wallet and the two agreement sides (with the superior, with the team).
 */
public class FinancialEntity {
    private WalletEntity wallet;
    private UpAgreementEntity upAgreement;
    private DownAgreementEntity downAgreement;

    public WalletEntity getWallet() {
        return wallet;
    }

    public UpAgreementEntity getUpAgreement() {
        return upAgreement;
    }

    public DownAgreementEntity getDownAgreement() {
        return downAgreement;
    }

    /**
     * A separate type from the top-level WalletEntity, which has a third field, receiptAmount; the
     * two cannot be used in place of each other.
     */
    public static class WalletEntity {
        private BigDecimal totalAmount;
        private BigDecimal returnAmount;

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public BigDecimal getReturnAmount() {
            return returnAmount;
        }
    }

    /**
     * UpAgreementEntity and DownAgreementEntity have identical fields but are distinct types, so a
     * value of one cannot be passed where the other is expected.
     */
    public static class UpAgreementEntity {
        private BigDecimal totalAmount;
        private BigDecimal paidAmount;
        private BigDecimal debtAmount;
        private int deviceCount;
        private int waitRecord;

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public BigDecimal getPaidAmount() {
            return paidAmount;
        }

        public BigDecimal getDebtAmount() {
            return debtAmount;
        }

        public int getDeviceCount() {
            return deviceCount;
        }

        public int getWaitRecord() {
            return waitRecord;
        }
    }

    public static class DownAgreementEntity {
        private BigDecimal totalAmount;
        private BigDecimal paidAmount;
        private BigDecimal debtAmount;
        private int deviceCount;
        private int waitRecord;

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public BigDecimal getPaidAmount() {
            return paidAmount;
        }

        public BigDecimal getDebtAmount() {
            return debtAmount;
        }

        public int getDeviceCount() {
            return deviceCount;
        }

        public int getWaitRecord() {
            return waitRecord;
        }
    }
}
