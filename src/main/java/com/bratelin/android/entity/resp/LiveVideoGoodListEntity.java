/*
 * A goods shown in a live video: title, price and image URL, read-only.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * A goods shown in a live video.
 */
public class LiveVideoGoodListEntity implements Serializable {

    private String title;
    private double price;
    private String goodImgUrl;

    public String getGoodImgUrl() {
        return goodImgUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
