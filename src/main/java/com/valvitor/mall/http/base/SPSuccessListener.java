/*
 * Callback for a successful request, given the server's message and a result whose type the caller
 * decides.
 */
package com.valvitor.mall.http.base;

public interface SPSuccessListener {
    void onRespone(String msg, Object result);
}
