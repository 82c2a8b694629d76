/*
 * Builds an InsightsUiDataMapper by running the caller's initializer on a new builder and then
 * calling build; a null initializer throws first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SchemaDslKt {
    public static final InsightsUiDataMapper build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        InsightsUiDataMapper.Builder builder = new InsightsUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
