package com.galdalor.android.identity;

public abstract class ConfigBuilderKt3 {
    /**
     * Runs the initializer on a fresh builder each call and returns the built config.
     */
    public static final CountrySelectorConfig build(Function1 initializer) {
        Intrinsics.p(initializer, "initializer");
        CountrySelectorConfig.Builder $this$build = new CountrySelectorConfig.Builder();
        initializer.invoke($this$build);
        return $this$build.build();
    }
}
