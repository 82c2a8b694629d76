package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates MandateStatusMapper with no dependencies. SimpleOwnAccountRemoteMapper and
 * SetupOwnAccountMapper both receive this one shared instance.
 */
public final class MandateStatusMapperFactory extends Lambda implements Function2 {
    public static final MandateStatusMapperFactory INSTANCE = new MandateStatusMapperFactory();

    public MandateStatusMapperFactory() {
        super(2);
    }

    @NotNull
    public final MandateStatusMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new MandateStatusMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
