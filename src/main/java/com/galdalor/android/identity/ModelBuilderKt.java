package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModelBuilderKt {
    public static final DetailsScreenConfiguration buildModel(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        DetailsScreenConfiguration.Builder builder = new DetailsScreenConfiguration.Builder();
        // The initializer fills the new builder, and build then produces the configuration.
        initializer.invoke(builder);
        return builder.build();
    }
}
