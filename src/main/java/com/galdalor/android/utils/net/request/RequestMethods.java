package com.galdalor.android.utils.net.request;

import com.galdalor.android.core.utils.BBLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * An enumeration of the request methods that could
 * be performed when sending a request to a server
 */
public enum RequestMethods {
    /**
     * Option to send a POST request at the server
     */
    POST,
    /**
     * Option to send a GET request at the server
     */
    GET,
    /**
     * Option to send a HEAD request at the server
     */
    HEAD,
    /**
     * Option to send a DELETE request at the server
     */
    DELETE,
    /**
     * Option to send a PUT request at the server
     */
    PUT,
    /**
     * Option to send a PATCH request at the server
     */
    PATCH,
    /**
     * Returns the HTTP methods that the server supports for specified URL
     */
    OPTIONS,
    /**
     * Invokes a loop-back of request message
     */
    TRACE,
    /**
     * conversion to SSL tunneling proxy
     */
    CONNECT;

    /**
     * The name must match a constant exactly and is case-sensitive: "GET" is accepted, "get" is
     * rejected. Null also fails here. Every failure is logged and rethrown as
     * IllegalArgumentException.
     */
    public static RequestMethods getRequestMethod(String requestMethod) {
        try {
            return valueOf(requestMethod);
        } catch (Exception e) {
            BBLogger.debug("Request Methods:", e, "Request Method not valid: " + requestMethod);
            throw new IllegalArgumentException(Intrinsics.stringPlus("Request Method not valid: ", requestMethod));
        }
    }
}
