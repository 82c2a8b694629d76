/*
 * Builds a request line string for an HttpRequest through the shared singleton instance. The
 * string is request.m(), a space, a target, then " HTTP/1.1". The target is either the string form
 * of request.q() or a string rebuilt from it by buildRequestTarget.
 */
package com.galdalor.android.identity;

import java.net.Proxy;

import org.jetbrains.annotations.NotNull;

public final class HttpRequestLineBuilder {

    @NotNull
    public static final HttpRequestLineBuilder instance = new HttpRequestLineBuilder();

    private HttpRequestLineBuilder() {

    }

    @NotNull
    public final String buildRequestLine(@NotNull HttpRequest request, @NotNull Proxy.Type proxyType) {
        Intrinsics.p(request, "request");
        Intrinsics.p(proxyType, "proxyType");

        StringBuilder sb = new StringBuilder();
        sb.append(request.m());
        sb.append(' ');
        // The whole q() is written only when l() is false and the proxy type is Proxy.Type.HTTP.
        // DIRECT and SOCKS proxies always go through buildRequestTarget.
        if (HttpRequestLineBuilder.instance.isPlainHttpViaProxy(request, proxyType)) {
            sb.append(request.q());
        } else {
            sb.append(HttpRequestLineBuilder.instance.buildRequestTarget(request.q()));
        }

        sb.append(" HTTP/1.1");
        return sb.toString();
    }

    @NotNull
    public final String buildRequestTarget(@NotNull HttpUrl url) {
        Intrinsics.p(url, "url");
        String string = url.x();
        String query = url.z();
        // For example, x() "/a" with z() "b=1" gives "/a?b=1", while a null z() gives "/a" with no
        // '?'.
        return query != null ? string + '?' + query : string;
    }

    private final boolean isPlainHttpViaProxy(HttpRequest request, Proxy.Type proxyType) {
        return !request.l() && proxyType == Proxy.Type.HTTP;
    }
}
