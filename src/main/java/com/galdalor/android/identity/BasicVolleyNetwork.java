/*
 * Sends a Volley request through an HTTP stack adapter and turns the reply into a NetworkResponse,
 * retrying after I/O failures. execute sends cache validation headers built from the request's
 * cache entry, reads bodies through the shared ByteArrayPool and accepts only 2xx codes. A 304
 * short-circuits to a not-modified response.
 */
package com.galdalor.android.identity;

import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class BasicVolleyNetwork implements RequestExecutor {
    private static final int DEFAULT_POOL_SIZE = 4096;
    @Deprecated
    protected final HttpStack httpStack;
    private final HttpStackAdapter baseHttpStack;
    protected final ByteArrayPool pool;

    @Deprecated
    public static Map<String, String> toHeaderMap(Header[] headers) {
        // Keys compare case-insensitively, so a later header whose name differs only in case
        // replaces the earlier value: Content-Type=a then content-type=b leaves one entry with
        // value b.
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.length; i++) {
            treeMap.put(headers[i].getName(), headers[i].getValue());
        }
        return treeMap;
    }

    @Deprecated
    public BasicVolleyNetwork(HttpStack httpStack) {
        this(httpStack, new ByteArrayPool(4096));
    }

    @Deprecated
    public BasicVolleyNetwork(HttpStack httpStack, ByteArrayPool pool) {
        this.httpStack = httpStack;
        // The legacy stack is wrapped in an adapter, so execute only ever talks to baseHttpStack.
        this.baseHttpStack = new ApacheHttpStackAdapter(httpStack);
        this.pool = pool;
    }

    public BasicVolleyNetwork(HttpStackAdapter baseHttpStack) {
        this(baseHttpStack, new ByteArrayPool(4096));
    }

    public BasicVolleyNetwork(HttpStackAdapter baseHttpStack, ByteArrayPool pool) {
        this.baseHttpStack = baseHttpStack;
        this.httpStack = baseHttpStack;
        this.pool = pool;
    }

    @Override
    public NetworkResponse execute(Request request) throws VolleyError {
        // Taken once before the loop, so every reported duration counts all attempts so far.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        while (true) {
            Collections.emptyList();
            byte[] responseBody = null;
            HttpResponse3 httpResponse = null;
            try {
                Map<String, String> buildCacheHeaders = HeaderParser.buildCacheHeaders(request.getCacheEntry());
                httpResponse = this.baseHttpStack.executeRequest(request, buildCacheHeaders);
                int statusCode = httpResponse.getStatusCode();
                List<Header> list = httpResponse.getHeaders();
                // Returns before any body is read, using these response headers.
                if (statusCode == 304) {
                    return NetworkUtils.buildNotModifiedResponse(request, SystemClock.elapsedRealtime() - elapsedRealtime, list);
                }
                InputStream bodyStream = httpResponse.getBodyStream();
                if (bodyStream != null) {
                    responseBody = NetworkUtils.readResponseBody(bodyStream, httpResponse.getContentLength(), this.pool);
                } else {
                    responseBody = new byte[0];
                }
                NetworkUtils.logTiming(SystemClock.elapsedRealtime() - elapsedRealtime, request, responseBody, statusCode);
                // Non-2xx codes take the same IOException path, so a 404, for example, reaches the
                // retry handling with its response and its already-read body.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }
                return new NetworkResponse(statusCode, responseBody, false, SystemClock.elapsedRealtime() - elapsedRealtime, list);
            } catch (IOException e) {
                // If retry returns normally, the while loop sends the whole request again; the
                // loop ends only by returning a response or by an exception escaping.
                NetworkUtils.retry(request, NetworkUtils.createRetryException(request, e, elapsedRealtime, httpResponse, responseBody));
            }
        }
    }
}
