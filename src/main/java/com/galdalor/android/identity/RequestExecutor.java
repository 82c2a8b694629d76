/*
 * Executes a Volley request and returns a NetworkResponse, reporting failure by throwing
 * VolleyError.
 */
package com.galdalor.android.identity;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface RequestExecutor {
    NetworkResponse execute(Request request) throws VolleyError;
}
