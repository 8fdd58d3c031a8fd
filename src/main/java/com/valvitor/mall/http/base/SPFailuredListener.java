/*
 * Carries the failure side of a request. The base version only shows a short toast when it was
 * built with a context, so the no-argument form drops the failure silently unless a subclass
 * overrides onRespone.
 */
package com.valvitor.mall.http.base;

import android.content.Context;
import android.widget.Toast;

/**
 * Told the server's message and status of a failed request, or the error and -1 when no answer
 * came. Made with a context, it toasts the message there unless the caller overrides onRespone.
 */
public class SPFailuredListener {
    private Context context;

    public SPFailuredListener() {
    }

    public SPFailuredListener(Context context) {
        this.context = context;
    }

    public void onRespone(String msg, int errorCode) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
