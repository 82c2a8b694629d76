/*
 * Provides the CardPrefsStorage single as a CardPrefsStorageImpl built on the CryptoService
 * resolved from the same scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardPrefsStorageDefinition extends Lambda implements Function2 {
    public static final CardPrefsStorageDefinition INSTANCE = new CardPrefsStorageDefinition();

    public CardPrefsStorageDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CardPrefsStorage create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CryptoService is a single in CardRegistrationModule, so this storage shares one
        // CryptoService instance with the other five types built on it. A first lookup here may
        // build CryptoService and its eleven dependencies.
        return new CardPrefsStorageImpl((CryptoService) $this$single.get(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
