/*
 * Builds the CardRegistrationErrorMapper single by wrapping the module's HttpErrorMapper; within
 * CardRegistrationModule, CryptoService is its only consumer.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardRegistrationErrorMapperDefinition extends Lambda implements Function2 {
    public static final CardRegistrationErrorMapperDefinition INSTANCE = new CardRegistrationErrorMapperDefinition();

    public CardRegistrationErrorMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CardRegistrationErrorMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // HttpErrorMapper is a single, so this mapper, CreateCredentialsErrorMapper,
        // OtpHttpErrorMapper and CryptoService all receive the same HttpErrorMapper instance.
        return new CardRegistrationErrorMapper((HttpErrorMapper) $this$single.get(Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, null));
    }
}
