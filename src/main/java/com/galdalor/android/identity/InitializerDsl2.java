/*
 * Builds a TransactionCheckImagesScreenConfiguration by running the initializer on a new Builder
 * and returning the built result; a null initializer fails before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerDsl2 {
    public static final TransactionCheckImagesScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TransactionCheckImagesScreenConfiguration.Builder builder = new TransactionCheckImagesScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
