package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CreditCardInfoMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final CreditCardInfoMapperDefinition INSTANCE = new CreditCardInfoMapperDefinition();

    public CreditCardInfoMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Creates a CreditCardInfoMapper with no dependencies. As a single, CryptoService gets one
     * shared mapper, and the parameters holder is never read.
     */
    @NotNull
    public final CreditCardInfoMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CreditCardInfoMapper();
    }
}
