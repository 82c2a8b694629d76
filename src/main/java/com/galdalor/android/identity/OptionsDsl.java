package com.galdalor.android.identity;

public abstract class OptionsDsl {

    /**
     * Each call runs the initializer on a new builder, then builds.
     */
    public static final Amount4 buildOptions(SingleArgBlock initializer) {
        Intrinsics.p(initializer, "initializer");
        Amount4.Builder builder = new Amount4.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
