/*
 * Wraps the given SDK object in a KeyValueStoreAdapter so it can be used as a KeyValueStore; a
 * null argument is rejected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class KeyValueStoreAdaptersKt {
    @NotNull
    public static final KeyValueStore toAdapter(@NotNull UsercentricsSdk sdk) {
        Intrinsics.checkNotNullParameter(sdk, "<this>");
        return new KeyValueStoreAdapter(sdk);
    }
}
