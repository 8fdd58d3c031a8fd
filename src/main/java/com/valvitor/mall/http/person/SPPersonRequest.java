/*
 * Wraps the user and distribution endpoints. Each public method picks a controller and action,
 * builds its params and hands them to the shared request helper. That helper posts to the api
 * module through SPBaseRequest, and on success converts the result with Gson to the given Type
 * before calling the caller's listener. Failures pass to the caller's failure listener unchanged.
 */
package com.valvitor.mall.http.person;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.valvitor.mall.http.base.SPBaseRequest;
import com.valvitor.mall.http.base.SPFailuredListener;
import com.valvitor.mall.http.base.SPMobileHttptRequest;
import com.valvitor.mall.http.base.SPSuccessListener;
import com.valvitor.mall.model.ExchangeBean;
import com.valvitor.mall.model.TypeBean;
import com.valvitor.mall.model.distribute.SPStoreGood;
import com.valvitor.mall.model.distribute.SPStoreInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The user's requests. Each success gets the result as the model named, or as the JSONObject or
 * JSONArray the server sent where none is named.
 */
public class SPPersonRequest {
    /**
     * Posts no parameters; the success listener receives an SPStoreInfo parsed from the result.
     */
    public static void getDistributionStore(SPSuccessListener success, SPFailuredListener failure) {
        request("Distribut", "store", new RequestParams(), SPStoreInfo.class, success, failure);
    }

    public static void getDistributionStoreGoods(RequestParams params, SPSuccessListener success, SPFailuredListener failure) {
        // A TypeToken is needed because a generic ArrayList<SPStoreGood> cannot be named by a
        // Class; whatever the caller put in params is posted as is.
        request("Distribut", "store_goods", params, new TypeToken<ArrayList<SPStoreGood>>() {
        }.getType(), success, failure);
    }

    public static void getRegions(SPSuccessListener success, SPFailuredListener failure) {
        request("user", "region", new RequestParams(), null, success, failure);
    }

    public static void saveAddress(RequestParams params, SPSuccessListener success, SPFailuredListener failure) {
        request("user", "add_address", params, null, success, failure);
    }

    public static void getUserMoney(String userId, SPSuccessListener success, SPFailuredListener failure) {
        // user_id is posted as a form field, and the result reaches the listener unparsed.
        request("user", "account", new RequestParams("user_id", userId), null, success, failure);
    }

    /**
     * type is balance, point, recharge or withdraw.
     */
    public static void getAccountRecords(String userId, String type, SPSuccessListener success, SPFailuredListener failure) {
        request("user", "account_log", new RequestParams("user_id", userId, "type", type), null, success, failure);
    }

    public static void getTransferInfo(SPSuccessListener success, SPFailuredListener failure) {
        // The listener gets an ExchangeBean, which the account popups read for their rows.
        request("user", "transfer", new RequestParams(), ExchangeBean.class, success, failure);
    }

    public static void getMember(String account, SPSuccessListener success, SPFailuredListener failure) {
        request("user", "member", new RequestParams("account", account), null, success, failure);
    }

    /**
     * With act=check only the amount is checked; without it, paypwd is checked and the money sent.
     */
    public static void transferAccounts(RequestParams params, SPSuccessListener success, SPFailuredListener failure) {
        // The listener gets a TypeBean whose type field carries the outcome code.
        request("user", "transfer_submit", params, TypeBean.class, success, failure);
    }

    /**
     * Every public method ends here. c and a become the c and a query values, and m is always api.
     */
    private static void request(String c, String a, RequestParams params, final Type type, final SPSuccessListener success, SPFailuredListener failure) {
        SPBaseRequest.postRequest(SPMobileHttptRequest.getRequestUrl("api", c, a), params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                // When type is given, the result is turned back into JSON text with toString and
                // re-read by Gson into that type; for example, the JSONObject from getTransferInfo
                // becomes an ExchangeBean. A new Gson is built for each response.
                success.onRespone(msg, type == null ? result : new Gson().fromJson(result.toString(), type));
            }
        }, failure);
    }
}
