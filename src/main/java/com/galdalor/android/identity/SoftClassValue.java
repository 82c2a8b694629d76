/*
 * Each instance runs compute at most once for each class the ClassValue is queried with, and
 * stores the result behind a SoftReference.
 */
package com.galdalor.android.identity;

import java.lang.ref.SoftReference;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Caches one computed value per class, held through a soft reference.
public final class SoftClassValue extends ClassValue<SoftReference<Object>> {
    @JvmField
    @NotNull
    public final Function1 compute;

    public SoftClassValue(@NotNull Function1 compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.compute = compute;
    }

    @Override
    @NotNull
    public SoftReference<Object> computeValue(@NotNull Class<?> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The stored value is the reference, not the result: once the collector clears it, get
        // returns the same SoftReference with a null referent, so callers must handle null.
        return new SoftReference<>(this.compute.invoke(type));
    }

    @NotNull
    public final SoftClassValue copy() {
        // The copy shares the compute function but starts with an empty per-class cache.
        return new SoftClassValue(this.compute);
    }
}
