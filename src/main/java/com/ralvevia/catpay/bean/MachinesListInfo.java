/*
 * Read-only machine model entry with an id, name, description, image, a BigDecimal price that
 * keeps exact decimals, and an int score that defaults to 0 when never assigned.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

/**
 * A machine model on offer: price in yuan, score in points.
 */
public class MachinesListInfo {
    private String id;
    private String name;
    private String description;
    private String deviceImage;
    private BigDecimal price;
    private int score;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceImage() {
        return deviceImage;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }
}
