package com.galdalor.android.identity;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class RequestHeadersKt {
    @NotNull
    public static final <T> ApiCall setJsonContentType(@NotNull ApiCall apiCall) {
        Map mutableHeaders;
        Map map;
        Intrinsics.checkNotNullParameter(apiCall, "<this>");
        Map<String, String> headers = apiCall.getRequest().getHeaders();
        // When there are no headers, or toMutableMap yields null, a new empty LinkedHashMap is used, so
        // the header is still set.
        if (headers == null || (mutableHeaders = MapsKt.toMutableMap(headers)) == null) {
            map = new LinkedHashMap<>();
        } else {
            map = mutableHeaders;
        }
        map.put("Content-Type", "application/json");
        apiCall.getRequest().setHeaders(map);
        return apiCall;
    }
}
