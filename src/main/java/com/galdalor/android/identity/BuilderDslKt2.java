package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderDslKt2 {
    @NotNull
    public static final CsdCardOption create(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CsdCardOption.Builder builder = new CsdCardOption.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
