package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ChallengeResultMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final ChallengeResultMapperDefinition INSTANCE = new ChallengeResultMapperDefinition();

    public ChallengeResultMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Combines the BackbaseConfig single, itself built from BackbaseInitializer, with
     * AnalyticsSetup from outside this module. OtpEventListener resolves this mapper once and
     * keeps it.
     */
    @NotNull
    public final ChallengeResultMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChallengeResultMapperImpl((BackbaseConfig) $this$single.resolve(Reflection.getOrCreateKotlinClass(BackbaseConfig.class), null, null), (AnalyticsSetup) $this$single.resolve(Reflection.getOrCreateKotlinClass(AnalyticsSetup.class), null, null));
    }
}
