package com.galdalor.android.identity;

public abstract class ConfigurationFactory {
    /**
     * The initializer configures a fresh builder, and build() is called only after it returns.
     */
    public static final NetworkError buildConfig(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        NetworkError.Builder builder = new NetworkError.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
