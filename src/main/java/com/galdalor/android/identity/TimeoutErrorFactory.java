/*
 * Creates a TimeoutError by passing a new Builder to the caller's initializer and then building
 * the configured result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeoutErrorFactory {
    public static final TimeoutError create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TimeoutError.Builder builder = new TimeoutError.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
