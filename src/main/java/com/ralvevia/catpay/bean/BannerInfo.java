package com.ralvevia.catpay.bean;

/**
 * imageUrl is the picture shown; imageHref is the page opened on tap (may be empty).
 */
public class BannerInfo {
    private String imageUrl;
    private String imageHref;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageHref() {
        return imageHref;
    }
}
