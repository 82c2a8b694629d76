/*
 * Property-delegate style getters. Each ignores thisRef and the property, invokes the given
 * ConditionalAction or ResultSupplier, and casts the result unchecked to the caller's type. The
 * first is for non-null results and the second may return null. Nothing is cached, so every
 * property read invokes the supplier again.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class LazyExtensionsKt {
    @NotNull
    public static final <T> T getOrInvoke(@NotNull ConditionalAction $this$getOrInvoke, @Nullable Object thisRef, @NotNull KProperty p) {
        Intrinsics.checkNotNullParameter($this$getOrInvoke, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return (T) $this$getOrInvoke.invoke();
    }

    @Nullable
    public static final <T> T getOrInvokeNullable(@NotNull ResultSupplier $this$getOrInvokeNullable, @Nullable Object thisRef, @NotNull KProperty p) {
        Intrinsics.checkNotNullParameter($this$getOrInvokeNullable, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return (T) $this$getOrInvokeNullable.invoke();
    }
}
