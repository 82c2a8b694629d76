package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardRegistrationApiDefinition extends LambdaBase implements BinaryFunction {
    public static final CardRegistrationApiDefinition INSTANCE = new CardRegistrationApiDefinition();

    public CardRegistrationApiDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Declared as CardRegistrationApi, built as CardRegistrationRepositoryImpl from the externally
     * provided JsonMapper. CryptoService resolves it by the CardRegistrationApi type only.
     */
    @NotNull
    public final CardRegistrationApi create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRegistrationRepositoryImpl((JsonMapper) $this$single.resolve(Reflection.getOrCreateKotlinClass(JsonMapper.class), null, null));
    }
}
