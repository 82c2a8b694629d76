package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardRegistrationSessionDefinition extends LambdaBase implements BinaryFunction {
    public static final CardRegistrationSessionDefinition INSTANCE = new CardRegistrationSessionDefinition();

    public CardRegistrationSessionDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Returns CardRegistrationSessionImpl over the CryptoService single. It therefore works on the
     * same CryptoService instance as StoreOwner, CardPrefsStorage and the other wrappers.
     * Parameters are ignored.
     */
    @NotNull
    public final CardRegistrationSession create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRegistrationSessionImpl((CryptoService) $this$single.resolve(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
