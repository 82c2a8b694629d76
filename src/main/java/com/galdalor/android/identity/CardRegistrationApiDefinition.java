/*
 * Provides the CardRegistrationApi single. create resolves a JsonMapper and returns a
 * CardRegistrationRepositoryImpl, which is what callers receive when they ask for
 * CardRegistrationApi.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardRegistrationApiDefinition extends Lambda implements Function2 {
    public static final CardRegistrationApiDefinition INSTANCE = new CardRegistrationApiDefinition();

    public CardRegistrationApiDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CardRegistrationApi create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // JsonMapper is not declared in CardRegistrationModule. The OtpState, RequestOtpUseCase
        // and CardRegistrationUseCaseOld definitions also resolve it.
        return new CardRegistrationRepositoryImpl((JsonMapper) $this$single.get(Reflection.getOrCreateKotlinClass(JsonMapper.class), null, null));
    }
}
