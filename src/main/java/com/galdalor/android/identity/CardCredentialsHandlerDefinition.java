/*
 * Builds the CardCredentialsHandler single for Koin. create resolves the CredentialsStorage from
 * the scope and returns a CardCredentialsHandlerImpl around it; the parameters holder is
 * null-checked but otherwise unused.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardCredentialsHandlerDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance that CardRegistrationModule registers as the definition body.
     */
    public static final CardCredentialsHandlerDefinition INSTANCE = new CardCredentialsHandlerDefinition();

    public CardCredentialsHandlerDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CardCredentialsHandler create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CredentialsStorage has no definition in CardRegistrationModule. Inside that module,
        // CryptoService is the only type that resolves this handler.
        return new CardCredentialsHandlerImpl((CredentialsStorage) $this$single.get(Reflection.getOrCreateKotlinClass(CredentialsStorage.class), null, null));
    }
}
