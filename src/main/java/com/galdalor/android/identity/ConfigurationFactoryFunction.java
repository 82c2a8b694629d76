package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the configuration captured in the constructor. The scope and parameters
 * passed in do not affect the result.
 */
public final class ConfigurationFactoryFunction extends Lambda implements BinaryFunction {


    final SplashScreenConfiguration value;

    public ConfigurationFactoryFunction(SplashScreenConfiguration value) {
        super(2);
        this.value = value;
    }

    @NotNull

    public final SplashScreenConfiguration createConfiguration(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return value;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return createConfiguration((Scope) p1, (ParametersHolder) p2);
    }
}
