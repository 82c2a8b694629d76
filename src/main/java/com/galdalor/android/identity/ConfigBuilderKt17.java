/*
 * Creates an InsightsScreenEntryParams.Builder, lets the initializer configure it, and returns the
 * built params; a null initializer fails the null-check before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt17 {
    public static final InsightsScreenEntryParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        InsightsScreenEntryParams.Builder builder = new InsightsScreenEntryParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
