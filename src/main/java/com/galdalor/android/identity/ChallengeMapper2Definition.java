package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ChallengeMapper2Definition extends LambdaBase implements BinaryFunction {
    public static final ChallengeMapper2Definition INSTANCE = new ChallengeMapper2Definition();

    public ChallengeMapper2Definition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Dependency-free. Being a single, the same ChallengeMapper2 goes to both CryptoService and
     * OtpEventListener. Parameters given at resolution are ignored.
     */
    @NotNull
    public final ChallengeMapper2 create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChallengeMapper2();
    }
}
