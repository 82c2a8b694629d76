package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardCredentialsHandlerDefinition extends LambdaBase implements BinaryFunction {
    public static final CardCredentialsHandlerDefinition INSTANCE = new CardCredentialsHandlerDefinition();

    public CardCredentialsHandlerDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Builds CardCredentialsHandlerImpl from CredentialsStorage, which is not declared in
     * CardRegistrationModule. The same storage type is also resolved by the
     * CardRegistrationUseCaseOld definition.
     */
    @NotNull
    public final CardCredentialsHandler create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardCredentialsHandlerImpl((CredentialsStorage) $this$single.resolve(Reflection.getOrCreateKotlinClass(CredentialsStorage.class), null, null));
    }
}
