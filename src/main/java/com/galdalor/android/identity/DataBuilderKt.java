/*
 * Builds a UiDataMapper: it rejects a null initializer, lets it fill in a fresh Builder, then
 * returns the built result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DataBuilderKt {
    public static final UiDataMapper buildData(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UiDataMapper.Builder builder = new UiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
