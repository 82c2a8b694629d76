package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderDslKt {
    /**
     * Each call starts a fresh builder, and the initializer sets its fields before build runs.
     */
    public static final CardItemConfiguration cardItemConfiguration(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardItemConfiguration.Builder builder = new CardItemConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
