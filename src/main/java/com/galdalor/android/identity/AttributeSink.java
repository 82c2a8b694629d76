/*
 * Collects string key-value attributes; implementers supply only putAll, since put and putValue
 * both end up there.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.Map;

import org.apiguardian.api.API;

public interface AttributeSink {
    void putAll(Map<String, String> attributes);

    @API(
        status = API.Status.STABLE,
        since = "5.3"
    )
    default void putValue(String field) {
        put("value", field);
    }

    default void put(String key, String value) {
        // Wraps the single pair in a one-entry immutable map.
        putAll(Collections.singletonMap(key, value));
    }
}
