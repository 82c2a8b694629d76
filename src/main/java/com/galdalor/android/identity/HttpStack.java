package com.galdalor.android.identity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * An HTTP stack abstraction.
 */
public interface HttpStack {

    /**
     * Performs an HTTP request with the given parameters.
     *
     * @param request the request to perform
     */
    HttpResponse performRequest(Request request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError;

}
