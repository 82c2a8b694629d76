/*
 * Supplies the TripleStringFactory single: callers asking for TripleStringFactory receive a
 * CardRegistrationService built on the shared CryptoService.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TripleStringFactoryDefinition extends Lambda implements Function2 {
    public static final TripleStringFactoryDefinition INSTANCE = new TripleStringFactoryDefinition();

    public TripleStringFactoryDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final TripleStringFactory create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A first lookup here may build CryptoService and all eleven of its dependencies; later
        // lookups return the cached service.
        return new CardRegistrationService((CryptoService) $this$single.get(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
