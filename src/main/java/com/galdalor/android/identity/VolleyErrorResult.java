/*
 * Pairs a message with a Volley error. Values come in only through the public three-argument
 * constructor, whose marker argument is ignored, and are read through static accessors that take
 * the instance.
 */
package com.galdalor.android.identity;

import com.android.volley.VolleyError;

public final class VolleyErrorResult {
    private final String message;
    private final VolleyError error;

    private VolleyErrorResult(String message, VolleyError error) {
        this.message = message;
        this.error = error;
    }

    public VolleyErrorResult(String str, VolleyError volleyError, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, volleyError);
    }

    /**
     * Passing a null result to either static getter throws NullPointerException.
     */
    public static String getMessage(VolleyErrorResult result) {
        return result.message;
    }

    public static VolleyError getError(VolleyErrorResult result) {
        return result.error;
    }
}
