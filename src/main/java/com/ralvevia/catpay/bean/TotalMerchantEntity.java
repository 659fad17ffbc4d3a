/*
 * Pairs a merchant count with a list of ItemMerchantEntity rows; the count is stored on its own
 * and never derived from the list.
 */
package com.ralvevia.catpay.bean;

import java.util.List;

public class TotalMerchantEntity {

    private int merchantCount;
    private List<ItemMerchantEntity> merchants;

    public int getMerchantCount() {
        return merchantCount;
    }

    public void setMerchantCount(int merchantCount) {
        this.merchantCount = merchantCount;
    }

    public List<ItemMerchantEntity> getMerchants() {
        return merchants;
    }

    public void setMerchants(List<ItemMerchantEntity> merchants) {
        this.merchants = merchants;
    }
}
