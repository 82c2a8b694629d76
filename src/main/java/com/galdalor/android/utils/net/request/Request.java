/*
 * Mutable holder for a request's headers, body, method name and URI, with plain getters and
 * setters and no checks on any field.
 */
package com.galdalor.android.utils.net.request;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Class representing a request to a server. It describes the properties of the request,
 * like - method, headers and body, URL.
 */
@DoNotObfuscate
public class Request {
    @Nullable
    private Map<String, String> headers;
    @Nullable
    private String body;
    @Nullable
    private String requestMethod;
    @Nullable
    private URI uri;

    /**
     * Starts with an empty HashMap of headers, empty body and method strings, and a null URI;
     * NetworkConnectorBuilder calls getUri().toString() and RequestMethods.getRequestMethod on it,
     * so setUri and setRequestMethod are needed before such a Request can be passed there.
     */
    public Request() {
        this(new HashMap<>(), "", "", null);
    }

    public Request(@Nullable Map<String, String> headers, @Nullable String body, @Nullable String requestMethod, @Nullable URI uri) {
        this.headers = headers;
        this.body = body;
        this.requestMethod = requestMethod;
        this.uri = uri;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Nullable
    public String getRequestMethod() {
        return requestMethod;
    }

    @Nullable
    public URI getUri() {
        return uri;
    }

    public void setBody(@Nullable String body) {
        this.body = body;
    }

    public void setHeaders(@Nullable Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * Kept as a raw string; RequestMethods.getRequestMethod later accepts it only if it exactly
     * matches a constant name such as POST, and throws IllegalArgumentException otherwise.
     */
    public void setRequestMethod(@Nullable String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setUri(@Nullable URI uri) {
        this.uri = uri;
    }
}
