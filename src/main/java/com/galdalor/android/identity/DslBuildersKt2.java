package com.galdalor.android.identity;

public abstract class DslBuildersKt2 {

    /**
     * Runs the initializer on a fresh builder and builds it once. Each call uses its own builder.
     */
    public static final DslConfiguration build(SingleArgBlock initializer) {
        Intrinsics.p(initializer, "initializer");
        DslConfiguration.Builder builder = new DslConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
