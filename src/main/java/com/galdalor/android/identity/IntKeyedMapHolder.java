/*
 * Holds a map from integer keys to JavaTypeQualifiers and hands back the same map reference from
 * getMap.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class IntKeyedMapHolder {
    @NotNull
    private final Map<Integer, JavaTypeQualifiers> map;

    public IntKeyedMapHolder(@NotNull Map<Integer, JavaTypeQualifiers> map) {
        Intrinsics.p(map, "map");
        this.map = map;
    }

    @NotNull
    public final Map<Integer, JavaTypeQualifiers> getMap() {
        return this.map;
    }
}
