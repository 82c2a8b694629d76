package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates SddAmountTypeRemoteMapper with no inputs. SddSetupResponseMapper is the consumer of it
 * shown in this module.
 */
public final class SddAmountTypeRemoteMapperFactory extends Lambda implements Function2 {
    public static final SddAmountTypeRemoteMapperFactory INSTANCE = new SddAmountTypeRemoteMapperFactory();

    public SddAmountTypeRemoteMapperFactory() {
        super(2);
    }

    @NotNull
    public final SddAmountTypeRemoteMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SddAmountTypeRemoteMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
