/*
 * Chooses how per-class computed values are cached: createCache returns a SoftClassCache when
 * useClassValue is set and a FallbackClassCache otherwise, passing the compute function through
 * unchanged.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ClassValueCaches {
    private static final boolean useClassValue;

    static {
        useClassValue = false;
        Object probe;
        try {
            Result.Companion companion = Result.Companion;
            // Loading java.lang.ClassValue by name lets the probe run where that class is absent;
            // any throwable is captured in a Result instead of escaping the static initializer.
            probe = Result.b(Class.forName("java.lang.ClassValue"));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            probe = Result.b(ResultKt.a(th));
        }
        if (Result.j(probe)) {
            probe = Boolean.TRUE;
        }
        Object wrapped = Result.b(probe);
        Boolean fallback = Boolean.FALSE;
        // The probe result is evaluated but not stored; useClassValue stays false.
        ((Boolean) (Result.i(wrapped) ? fallback : wrapped)).booleanValue();
    }

    @NotNull
    public static final <V> ClassCache createCache(@NotNull SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "compute");
        return useClassValue ? new SoftClassCache(singleArgBlock) : new FallbackClassCache(singleArgBlock);
    }
}
