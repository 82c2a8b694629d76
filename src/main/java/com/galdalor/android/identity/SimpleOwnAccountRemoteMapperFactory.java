package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps the shared MandateStatusMapper. Removing the MandateStatusMapper definition breaks this
 * mapper, and with it SddSetupResponseMapper.
 */
public final class SimpleOwnAccountRemoteMapperFactory extends Lambda implements Function2 {
    public static final SimpleOwnAccountRemoteMapperFactory INSTANCE = new SimpleOwnAccountRemoteMapperFactory();

    public SimpleOwnAccountRemoteMapperFactory() {
        super(2);
    }

    @NotNull
    public final SimpleOwnAccountRemoteMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SimpleOwnAccountRemoteMapper((MandateStatusMapper) $this$single.get(Reflection.d(MandateStatusMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
