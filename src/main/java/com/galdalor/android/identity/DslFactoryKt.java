package com.galdalor.android.identity;

public abstract class DslFactoryKt {

    /**
     * Runs the initializer on a new builder, then builds it. Each call uses a separate builder.
     */
    public static final SpendingLimitsSelectChannelScreenConfiguration build(SingleArgBlock initializer) {
        Intrinsics.p(initializer, "initializer");
        SpendingLimitsSelectChannelScreenConfiguration.Builder builder = new SpendingLimitsSelectChannelScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
