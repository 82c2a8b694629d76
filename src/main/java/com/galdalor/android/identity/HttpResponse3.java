/*
 * Holds an HTTP status code, headers and an optional body, given either as a stream or as a byte
 * array. Each constructor sets at most one of the two body fields, and readers reach the body
 * through getBodyStream or getBodyBytes.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class HttpResponse3 {
    private final byte[] bodyBytes;
    private final InputStream bodyStream;
    private final int contentLength;
    private final List<HttpHeader> headers;
    private final int statusCode;

    public HttpResponse3(int statusCode, List<HttpHeader> headers) {
        // With no body, the content length is -1 and both body fields stay null.
        this(statusCode, headers, -1, null);
    }

    public HttpResponse3(int statusCode, List<HttpHeader> headers, int contentLength, InputStream bodyStream) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.bodyStream = bodyStream;
        this.bodyBytes = null;
    }

    public HttpResponse3(int statusCode, List<HttpHeader> headers, byte[] bodyBytes) {
        this.statusCode = statusCode;
        this.headers = headers;
        // Length is taken from the array, so a null array throws NullPointerException here.
        this.contentLength = bodyBytes.length;
        this.bodyBytes = bodyBytes;
        this.bodyStream = null;
    }

    @Nullable
    public InputStream getBodyStream() {
        InputStream inputStream = this.bodyStream;
        if (inputStream != null) {
            return inputStream;
        }
        byte[] bytes = this.bodyBytes;
        if (bytes != null) {
            return new ByteArrayInputStream(bytes);
        }
        return null;
    }

    @Nullable
    public byte[] getBodyBytes() {
        // Null when built with a stream or with no body, even if the stream carries data.
        return this.bodyBytes;
    }

    public int getContentLength() {
        return this.contentLength;
    }

    public List<HttpHeader> getHeaders() {
        // Read-only view: callers can't change the list through it, but changes made to the list
        // passed in still show through.
        return Collections.unmodifiableList(this.headers);
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
