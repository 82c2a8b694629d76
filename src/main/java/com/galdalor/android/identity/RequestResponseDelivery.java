/*
 * Declares three ways a Volley request's outcome is delivered: a response, a response together
 * with a Runnable, or a VolleyError.
 */
package com.galdalor.android.identity;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface RequestResponseDelivery {
    void postResponse(Request arg1, com.android.volley.e arg2);

    void postResponseWithRunnable(Request arg1, com.android.volley.e arg2, Runnable arg3);

    void postError(Request arg1, VolleyError arg2);
}
