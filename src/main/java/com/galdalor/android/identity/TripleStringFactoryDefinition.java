package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class TripleStringFactoryDefinition extends LambdaBase implements BinaryFunction {
    public static final TripleStringFactoryDefinition INSTANCE = new TripleStringFactoryDefinition();

    public TripleStringFactoryDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * The declared type is TripleStringFactory, but the object is a CardRegistrationService over
     * the shared CryptoService. CardRegistrationService itself is not declared, so only
     * TripleStringFactory resolves it.
     */
    @NotNull
    public final TripleStringFactory create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRegistrationService((CryptoService) $this$single.resolve(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
