package com.galdalor.android.identity;

public abstract class ConfigDsl15 {
    /**
     * The initializer runs to completion on a fresh builder before build.
     */
    public static final Config build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Config.Builder builder = new Config.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
