package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The query parameters of a request built by {@link DbsRequestFactory}, kept in insertion order.
 */
public class RequestParams {
    private final Map<String, String> params = new LinkedHashMap<>();

    @NonNull
    public RequestParams put(@NonNull String key, @Nullable String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    @Nullable
    public String get(@NonNull String key) {
        return params.get(key);
    }

    @NonNull
    public Set<String> getKeys() {
        return params.keySet();
    }
}
