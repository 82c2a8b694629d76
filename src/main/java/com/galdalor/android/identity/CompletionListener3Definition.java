/*
 * Supplies the CompletionListener3 single: a CardRegistrationCleaner wrapping the CryptoService
 * resolved from the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CompletionListener3Definition extends Lambda implements Function2 {
    public static final CompletionListener3Definition INSTANCE = new CompletionListener3Definition();

    public CompletionListener3Definition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CompletionListener3 create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because CryptoService is a single, this cleaner works on the same instance as the
        // session, storage and other CryptoService-based types in the module.
        return new CardRegistrationCleaner((CryptoService) $this$single.get(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
