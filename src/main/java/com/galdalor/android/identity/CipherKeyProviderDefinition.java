/*
 * Supplies the CipherKeyProvider single: callers asking for CipherKeyProvider receive a
 * CardRegistrationAdapter built on the shared CryptoService.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CipherKeyProviderDefinition extends Lambda implements Function2 {
    public static final CipherKeyProviderDefinition INSTANCE = new CipherKeyProviderDefinition();

    public CipherKeyProviderDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CipherKeyProvider create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CryptoService is resolved from the same scope as this provider, so the provider and the
        // other CryptoService-based singles use one instance; the first lookup may build
        // CryptoService's eleven dependencies.
        return new CardRegistrationAdapter((CryptoService) $this$single.get(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
