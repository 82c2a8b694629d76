package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;

/**
 * Builds SddSetupResponseMapper from InitialBrandStorage, which comes from another module, and
 * three mappers defined here. Every one of them must resolve before this mapper exists.
 */
public final class SddSetupResponseMapperFactory extends Lambda implements Function2 {
    public static final SddSetupResponseMapperFactory INSTANCE = new SddSetupResponseMapperFactory();

    public SddSetupResponseMapperFactory() {
        super(2);
    }

    @NotNull
    public final SddSetupResponseMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SddSetupResponseMapper((InitialBrandStorage) $this$single.get(Reflection.d(InitialBrandStorage.class), null, null), (SddAmountTypeRemoteMapper) $this$single.get(Reflection.d(SddAmountTypeRemoteMapper.class), null, null), (SetupOwnAccountMapper) $this$single.get(Reflection.d(SetupOwnAccountMapper.class), null, null), (SimpleOwnAccountRemoteMapper) $this$single.get(Reflection.d(SimpleOwnAccountRemoteMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
