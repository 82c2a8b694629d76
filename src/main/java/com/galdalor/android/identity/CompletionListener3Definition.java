package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CompletionListener3Definition extends LambdaBase implements BinaryFunction {
    public static final CompletionListener3Definition INSTANCE = new CompletionListener3Definition();

    public CompletionListener3Definition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Returns CardRegistrationCleaner on the same CryptoService single as the other wrappers. Only
     * CompletionListener3 is declared, so CardRegistrationCleaner is not resolvable directly.
     */
    @NotNull
    public final CompletionListener3 create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRegistrationCleaner((CryptoService) $this$single.resolve(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
