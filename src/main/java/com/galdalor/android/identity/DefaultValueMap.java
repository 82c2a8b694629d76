/*
 * Map that also exposes its backing map and a lookup that can supply an implicit default value.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface DefaultValueMap extends Map, PlaceholderMarker2 {
    @NotNull
    Map<Object, Object> getBackingMap();

    Object getOrImplicitDefault(Object obj);
}
