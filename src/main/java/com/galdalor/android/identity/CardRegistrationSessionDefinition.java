/*
 * Supplies the CardRegistrationSession single: create resolves the module's CryptoService and
 * returns a CardRegistrationSessionImpl built on it.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardRegistrationSessionDefinition extends Lambda implements Function2 {
    public static final CardRegistrationSessionDefinition INSTANCE = new CardRegistrationSessionDefinition();

    public CardRegistrationSessionDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CardRegistrationSession create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If CryptoService has not been requested yet, the first session lookup also builds it and
        // its whole dependency chain. Later lookups return the cached session.
        return new CardRegistrationSessionImpl((CryptoService) $this$single.get(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
