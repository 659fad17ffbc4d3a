/*
 * Holds a summary of three figures plus a list of detail entries, and lets both levels be copied
 * with clone. The outer clone is Object's field-by-field copy, so the copy shares the same detail
 * list and its entries with the original. Detail entries can be copied one by one through their
 * public clone, which gives each copy its own flag and position while sharing the immutable
 * BigDecimal and String values.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;
import java.util.List;

public class IncomeStatisticsInfo implements Cloneable {

    private BigDecimal yesterdayRevenueAmount;  //昨日收益
    private String yesterdayRegisterMerchants;  //昨日注册商户
    private String yesterdayTradeMerchants;     //昨日交易商户

    /**
     * The list reference is stored as given and returned as is; it is null until set.
     */
    private List<ProfitDetailBean> profitDetail;   //具体收益

    public BigDecimal getYesterdayRevenueAmount() {
        return yesterdayRevenueAmount;
    }

    public void setYesterdayRevenueAmount(BigDecimal yesterdayRevenueAmount) {
        this.yesterdayRevenueAmount = yesterdayRevenueAmount;
    }

    public String getYesterdayRegisterMerchants() {
        return yesterdayRegisterMerchants;
    }

    public void setYesterdayRegisterMerchants(String yesterdayRegisterMerchants) {
        this.yesterdayRegisterMerchants = yesterdayRegisterMerchants;
    }

    public String getYesterdayTradeMerchants() {
        return yesterdayTradeMerchants;
    }

    public void setYesterdayTradeMerchants(String yesterdayTradeMerchants) {
        this.yesterdayTradeMerchants = yesterdayTradeMerchants;
    }

    public List<ProfitDetailBean> getProfitDetail() {
        return profitDetail;
    }

    public void setProfitDetail(List<ProfitDetailBean> profitDetail) {
        this.profitDetail = profitDetail;
    }

    /**
     * Protected, so only code in this package or in subclasses can call it; it does not throw here
     * because the class implements Cloneable, and the result shares profitDetail with the
     * original.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    /**
     * One detail entry; isSelected, position, profitTaxRate and taxRateKey are not in the sample
     * below and stay false, 0 or null until set.
     */
    public static class ProfitDetailBean implements Cloneable {
        /**
         * profitName : POS刷卡
         * profitType : AGENT
         * drawAmount : 0
         * totalAmount : 30
         */
        private String profitName;
        private String profitType;
        private BigDecimal drawAmount;
        private BigDecimal totalAmount;

        /**
         * Primitive, so each clone gets its own copy and toggling it on a clone leaves the
         * original unchanged.
         */
        private boolean isSelected;

        private int position;

        private BigDecimal profitTaxRate;
        private String taxRateKey;

        public String getTaxRateKey() {
            return taxRateKey;
        }

        public void setTaxRateKey(String taxRateKey) {
            this.taxRateKey = taxRateKey;
        }

        public BigDecimal getProfitTaxRate() {
            return profitTaxRate;
        }

        public void setProfitTaxRate(BigDecimal profitTaxRate) {
            this.profitTaxRate = profitTaxRate;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getProfitType() {
            return profitType;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public BigDecimal getDrawAmount() {
            return drawAmount;
        }

        public void setDrawAmount(BigDecimal drawAmount) {
            this.drawAmount = drawAmount;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getProfitName() {
            return profitName;
        }

        public void setProfitName(String profitName) {
            this.profitName = profitName;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Public with a covariant return type, so callers get a ProfitDetailBean without a cast;
         * since every field is a primitive or an immutable BigDecimal or String, the copy can be
         * changed without affecting the original.
         */
        @Override
        public ProfitDetailBean clone() throws CloneNotSupportedException {
            return (ProfitDetailBean) super.clone();
        }
    }
}
