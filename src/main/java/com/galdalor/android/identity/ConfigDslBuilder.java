package com.galdalor.android.identity;

public abstract class ConfigDslBuilder {
    /**
     * A fresh builder is used on every call, so no two configurations share builder state.
     */
    public static final ProcessingScreenConfiguration buildDslConfig(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ProcessingScreenConfiguration.Builder builder = new ProcessingScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
