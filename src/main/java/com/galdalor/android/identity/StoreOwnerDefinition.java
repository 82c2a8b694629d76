package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StoreOwnerDefinition extends LambdaBase implements BinaryFunction {
    public static final StoreOwnerDefinition INSTANCE = new StoreOwnerDefinition();

    public StoreOwnerDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Declared as StoreOwner but built as CardRegistrationStateProvider over the shared
     * CryptoService single. CardRegistrationStateProvider is not declared as a type of its own
     * here.
     */
    @NotNull
    public final StoreOwner create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRegistrationStateProvider((CryptoService) $this$single.resolve(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
