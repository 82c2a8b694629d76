package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates SddConfigurationMapper with no dependencies. Under a single definition, one instance is
 * shared by every consumer.
 */
public final class SddConfigurationMapperFactory extends Lambda implements Function2 {
    public static final SddConfigurationMapperFactory INSTANCE = new SddConfigurationMapperFactory();

    public SddConfigurationMapperFactory() {
        super(2);
    }

    @NotNull
    public final SddConfigurationMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SddConfigurationMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
