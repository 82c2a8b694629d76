/*
 * Builds the CreateCredentialsErrorMapper single on top of the shared HttpErrorMapper; within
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

public final class CreateCredentialsErrorMapperDefinition extends Lambda implements Function2 {
    public static final CreateCredentialsErrorMapperDefinition INSTANCE = new CreateCredentialsErrorMapperDefinition();

    public CreateCredentialsErrorMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CreateCredentialsErrorMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // HttpErrorMapper is a dependency-free single, so this lookup cannot fail for lack of
        // definitions as long as CardRegistrationModule is loaded.
        return new CreateCredentialsErrorMapper((HttpErrorMapper) $this$single.get(Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, null));
    }
}
