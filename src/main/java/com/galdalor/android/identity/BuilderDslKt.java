/*
 * Provides builder-style factories for CardItemConfiguration and CsdCardOption: each makes a fresh
 * Builder, lets the caller's function configure it once, then returns the built object.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class BuilderDslKt {
    public static final CardItemConfiguration cardItemConfiguration(Function1 initializer) {
        // A null initializer fails here, before any builder exists; whatever the initializer
        // returns is ignored, and only its effect on the builder matters.
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardItemConfiguration.Builder builder = new CardItemConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final CsdCardOption create(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CsdCardOption.Builder builder = new CsdCardOption.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
