/*
 * Builds the ChallengeResultMapper single as a ChallengeResultMapperImpl over BackbaseConfig and
 * AnalyticsSetup. OtpEventListener is its consumer in CardRegistrationModule.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChallengeResultMapperDefinition extends Lambda implements Function2 {
    public static final ChallengeResultMapperDefinition INSTANCE = new ChallengeResultMapperDefinition();

    public ChallengeResultMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final ChallengeResultMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // BackbaseConfig comes from CardRegistrationModule and resolves BackbaseInitializer in
        // turn. AnalyticsSetup is not declared in that module, and a failed lookup throws before
        // anything is cached.
        return new ChallengeResultMapperImpl((BackbaseConfig) $this$single.get(Reflection.getOrCreateKotlinClass(BackbaseConfig.class), null, null), (AnalyticsSetup) $this$single.get(Reflection.getOrCreateKotlinClass(AnalyticsSetup.class), null, null));
    }
}
