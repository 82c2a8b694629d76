package com.galdalor.android.identity;

public abstract class ConfigBuilderKt14 {

    /**
     * Runs the initializer on a fresh builder, then builds. A null initializer is rejected.
     */
    public static final ClosePocketRequestParams build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ClosePocketRequestParams.Builder builder = new ClosePocketRequestParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
