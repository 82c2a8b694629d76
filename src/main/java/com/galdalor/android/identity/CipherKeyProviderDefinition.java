package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CipherKeyProviderDefinition extends LambdaBase implements BinaryFunction {
    public static final CipherKeyProviderDefinition INSTANCE = new CipherKeyProviderDefinition();

    public CipherKeyProviderDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Declared as CipherKeyProvider but built as CardRegistrationAdapter over the CryptoService
     * single. Only the CipherKeyProvider type resolves it, not CardRegistrationAdapter.
     */
    @NotNull
    public final CipherKeyProvider create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRegistrationAdapter((CryptoService) $this$single.resolve(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
