/*
 * Creates the UserCredentialsMapper single from nothing in the scope; within
 * CardRegistrationModule, only CryptoService resolves it.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserCredentialsMapperDefinition extends Lambda implements Function2 {
    public static final UserCredentialsMapperDefinition INSTANCE = new UserCredentialsMapperDefinition();

    public UserCredentialsMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final UserCredentialsMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A plain constructor call, so this definition depends on no other registration.
        return new UserCredentialsMapper();
    }
}
