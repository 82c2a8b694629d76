/*
 * Holds a response's raw bytes and header map and reports whether the body is SVG. The constructor
 * stores both references as given.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse5 {
    @NotNull
    private final byte[] payload;
    @NotNull
    private final Map<String, List<String>> headers;

    public HttpResponse5(@NotNull byte[] payload, @NotNull Map<String, ? extends List<String>> headers) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.payload = payload;
        this.headers = (Map<String, List<String>>) (Map) headers;
    }

    @NotNull
    public final Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    @NotNull
    public final byte[] getPayload() {
        return this.payload;
    }

    /**
     * True only when the first value under content-type equals image/svg+xml exactly. For example,
     * image/svg+xml; charset=utf-8 gives false. A missing or empty value list also gives false.
     */
    public final boolean isSvg() {
        List<String> list = this.headers.get("content-type");
        return Intrinsics.areEqual(list != null ? (String) CollectionsKt.firstOrNull(list) : null, "image/svg+xml");
    }
}
