/*
 * Wraps a map in AbstractMapWrapper, passing this class; of takes any typed map and drops its
 * generics with a raw cast.
 */
package com.galdalor.android.identity;

import java.util.Map;

public final class ImmutableMapWrapper extends AbstractMapWrapper {
    public ImmutableMapWrapper(Map<Object, Object> map) {
        super(map, ImmutableMapWrapper.class);
    }

    public static <K, V> ImmutableMapWrapper of(Map<K, V> map) {
        return new ImmutableMapWrapper((Map) map);
    }
}
