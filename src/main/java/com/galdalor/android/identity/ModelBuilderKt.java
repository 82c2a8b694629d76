package com.galdalor.android.identity;

public abstract class ModelBuilderKt {
    public static final DetailsScreenConfiguration buildModel(Function1 initializer) {
        Intrinsics.p(initializer, "initializer");
        DetailsScreenConfiguration.Builder builder = new DetailsScreenConfiguration.Builder();
        // The initializer fills the new builder, and build then produces the configuration.
        initializer.invoke(builder);
        return builder.build();
    }
}
