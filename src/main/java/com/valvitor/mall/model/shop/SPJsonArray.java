/*
 * JSONArray subclass whose clone builds a fresh copy of shopping-cart entries, keeping four keys
 * per entry.
 */
package com.valvitor.mall.model.shop;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代替jsonarray在购物车中的复制功能
 */
public class SPJsonArray extends JSONArray {

    /**
     * Builds new JSONObjects, so edits to the copy leave the source entries untouched. Only
     * storeID, cartID, goodsNum and selected are copied. A non-object entry, a missing key, or a
     * non-numeric storeID or goodsNum throws, which ends the loop and returns a partial copy: if
     * entry 2 lacks selected, the copy holds entries 0 and 1.
     */
    @Override
    public SPJsonArray clone() {
        SPJsonArray arrayCopy = new SPJsonArray();
        try {
            for (int i = 0; i < this.length(); i++) {
                JSONObject object = new JSONObject();
                JSONObject jsonObject = getJSONObject(i);
                object.put("storeID", jsonObject.getInt("storeID"));
                object.put("cartID", jsonObject.getString("cartID"));
                object.put("goodsNum", jsonObject.getInt("goodsNum"));
                object.put("selected", jsonObject.getString("selected"));
                arrayCopy.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayCopy;
    }
}
