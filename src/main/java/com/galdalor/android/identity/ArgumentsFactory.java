/*
 * Builds PocketReviewEntryParams by passing a fresh Builder to the caller's initializer, which
 * fills it in, and then calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArgumentsFactory {
    public static final PocketReviewEntryParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        PocketReviewEntryParams.Builder builder = new PocketReviewEntryParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
