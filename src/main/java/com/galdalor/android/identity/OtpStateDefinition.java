package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class OtpStateDefinition extends LambdaBase implements BinaryFunction {
    public static final OtpStateDefinition INSTANCE = new OtpStateDefinition();

    public OtpStateDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Declared as OtpState, built as OtpRepository from JsonMapper. JsonMapper is not declared in
     * CardRegistrationModule, so another loaded module must provide it.
     */
    @NotNull
    public final OtpState create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OtpRepository((JsonMapper) $this$single.resolve(Reflection.getOrCreateKotlinClass(JsonMapper.class), null, null));
    }
}
