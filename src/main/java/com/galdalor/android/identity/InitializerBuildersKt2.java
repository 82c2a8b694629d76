package com.galdalor.android.identity;

public abstract class InitializerBuildersKt2 {

    /**
     * Runs the initializer on a new builder, then returns the built configuration.
     */
    public static final ReplaceCardSuccessScreenConfiguration create(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ReplaceCardSuccessScreenConfiguration.Builder builder = new ReplaceCardSuccessScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
