/*
 * Singleton one-argument Kotlin lambda. It null-checks its Class argument and otherwise ignores
 * it, returning a new ConcurrentHashMap keyed by AttributeValuePair with TypeReference values on
 * every call.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConcurrentMapFactory extends Lambda implements Function1 {
    public static final ConcurrentMapFactory instance = new ConcurrentMapFactory();

    public ConcurrentMapFactory() {
        super(1);
    }

    @NotNull
    public final ConcurrentHashMap<AttributeValuePair, TypeReference> create(@NotNull Class<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ConcurrentHashMap<>();
    }

    @Override
    public Object invoke(Object obj) {


        // The argument must be a Class, or a ClassCastException is thrown; null fails the check in
        // create.
        return this.create((Class<?>) obj);
    }
}
