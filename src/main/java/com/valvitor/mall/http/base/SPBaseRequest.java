/*
 * Sends every POST through one shared AsyncHttpClient and turns the server's JSON envelope into a
 * call to exactly one of two listeners.
 */
package com.valvitor.mall.http.base;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class SPBaseRequest {
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Posts params and reads the answer {status, msg, result}: status 1 hands msg and result to
     * success, any other status hands msg and status to failure. No answer, or one that is not
     * JSON, gives failure the error and -1. Both run on the calling thread's looper.
     */
    public static void postRequest(String url, RequestParams params, final SPSuccessListener success, final SPFailuredListener failure) {
        client.post(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                JSONObject response;
                try {
                    response = new JSONObject(responseString);
                } catch (JSONException e) {
                    failure.onRespone(e.getMessage(), -1);
                    return;
                }
                // optInt gives 0 when status is missing or not a number, so such an answer goes to
                // failure with status 0.
                int status = response.optInt("status");
                if (status == 1) {
                    // result is handed over as opt returns it, for example a JSONArray for a
                    // "result":[...] field, or null when the field is absent.
                    success.onRespone(response.optString("msg"), response.opt("result"));
                } else {
                    failure.onRespone(response.optString("msg"), status);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // An HTTP error status also lands here. failure then gets the throwable's message
                // and -1, not the HTTP code.
                failure.onRespone(throwable.getMessage(), -1);
            }
        });
    }
}
