package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardPrefsStorageDefinition extends LambdaBase implements BinaryFunction {
    public static final CardPrefsStorageDefinition INSTANCE = new CardPrefsStorageDefinition();

    public CardPrefsStorageDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * CardPrefsStorageImpl wraps the shared CryptoService rather than an instance of its own. It
     * shares that instance with the session, StoreOwner and the other wrappers.
     */
    @NotNull
    public final CardPrefsStorage create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardPrefsStorageImpl((CryptoService) $this$single.resolve(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
