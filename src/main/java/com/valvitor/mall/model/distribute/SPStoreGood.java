/*
 * One good in the store's list. Gson fills it from the camelCase keys goodsName, shopPrice and
 * originalImg, and price and image path stay strings as sent.
 */
package com.valvitor.mall.model.distribute;

public class SPStoreGood {
    private String goodsName;
    private String shopPrice;
    private String originalImg;

    public String getGoodsName() {
        return goodsName;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getOriginalImg() {
        return originalImg;
    }
}
