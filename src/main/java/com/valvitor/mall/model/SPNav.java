/*
 * Plain data holder for one navigation entry: picture, link type and target, title, tab and notice
 * texts, and goods in two forms, a raw goodsList JSONArray and a typed products list.
 * replaceKeyFromPropertyName supplies the SPModel field-to-key pairs, and every other member is a
 * getter or setter with no checks.
 */
package com.valvitor.mall.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;

/**
 * 导航
 */
public class SPNav implements SPModel, Serializable {
    private String pic;
    private int urlType;
    private String appUrl;
    private String titleName;

    private String tabTitle;
    private String noticeTitle;
    private String noticeInfo;
    private JSONArray goodsList;

    private List<SPProduct> products;


    /**
     * Returns a flat array read in pairs, field name then JSON key: urlType pairs with url_type,
     * and pic pairs with itself because both spellings match. products has no pair in the array. A
     * new mapped field needs both entries added together so the pairs stay aligned.
     */
    @Override
    public String[] replaceKeyFromPropertyName() {
        return new String[]{"pic", "pic", "urlType", "url_type", "appUrl", "app_url",
                "titleName", "title_name", "tabTitle", "tab_title", "noticeTitle", "notice_title",
                "noticeInfo", "notice_info", "goodsList", "goods_list"};
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(String noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public JSONArray getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(JSONArray goodsList) {
        this.goodsList = goodsList;
    }

    public List<SPProduct> getProducts() {
        return products;
    }

    public void setProducts(List<SPProduct> products) {
        this.products = products;
    }
}
