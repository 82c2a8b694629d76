package com.galdalor.android.identity;

public abstract class ConfigBuilderKt13 {
    /**
     * Runs init on a fresh Builder, then builds; nothing carries over between calls.
     */
    public static final Config buildConfig(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        Config.Builder builder = new Config.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
