package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Also takes the shared MandateStatusMapper, so it stays consistent with
 * SimpleOwnAccountRemoteMapper. SddSetupResponseMapper consumes both.
 */
public final class SetupOwnAccountMapperFactory extends Lambda implements Function2 {
    public static final SetupOwnAccountMapperFactory INSTANCE = new SetupOwnAccountMapperFactory();

    public SetupOwnAccountMapperFactory() {
        super(2);
    }

    @NotNull
    public final SetupOwnAccountMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SetupOwnAccountMapper((MandateStatusMapper) $this$single.get(Reflection.d(MandateStatusMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
