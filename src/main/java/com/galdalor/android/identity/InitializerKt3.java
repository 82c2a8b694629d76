package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerKt3 {
    /**
     * Applies the initializer to a new builder, then builds, giving a new mapper on each call.
     */
    public static final CategoryDetailsUiDataMapper create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CategoryDetailsUiDataMapper.Builder builder = new CategoryDetailsUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
