package com.galdalor.android.identity;

public abstract class DslBuilders6 {

    /**
     * The initializer configures the builder in place before build runs.
     */
    public static final PaymentItemConfiguration build(Function1 initializer) {
        Intrinsics.p(initializer, "initializer");
        PaymentItemConfiguration.Builder builder = new PaymentItemConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
