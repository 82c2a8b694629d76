/*
 * Builder helpers: each function creates a fresh builder, hands it to the initializer block to
 * configure, and returns the result of build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerKt {
    public static final ObservabilityConfiguration3 build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ObservabilityConfiguration3.Builder builder = new ObservabilityConfiguration3.Builder();
        // The block runs before build, so whatever it sets is reflected in the built object; its
        // return value is discarded.
        initializer.invoke(builder);
        return builder.build();
    }

    public static final CategoryDetailsUiDataMapper create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CategoryDetailsUiDataMapper.Builder builder = new CategoryDetailsUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
