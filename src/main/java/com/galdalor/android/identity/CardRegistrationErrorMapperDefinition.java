package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardRegistrationErrorMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final CardRegistrationErrorMapperDefinition INSTANCE = new CardRegistrationErrorMapperDefinition();

    public CardRegistrationErrorMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Resolves HttpErrorMapper when first created. Since both are singles, this mapper keeps that
     * one HttpErrorMapper for its lifetime. The parameters holder is unused.
     */
    @NotNull
    public final CardRegistrationErrorMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRegistrationErrorMapper((HttpErrorMapper) $this$single.resolve(Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, null));
    }
}
