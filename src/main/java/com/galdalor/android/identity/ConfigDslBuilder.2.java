package com.galdalor.android.identity;

public abstract class ConfigDslBuilder {

    /**
     * Each call builds from a new Builder; the initializer must set everything before build runs.
     */
    public static final BottomMenuConfiguration buildConfig(Function1<? super BottomMenuConfiguration.Builder, Unit> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuConfiguration.Builder builder = new BottomMenuConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
