/*
 * Creates the CardDataValidator single without resolving anything from the scope; Koin caches the
 * new validator after the first lookup.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDataValidatorDefinition extends Lambda implements Function2 {
    public static final CardDataValidatorDefinition INSTANCE = new CardDataValidatorDefinition();

    public CardDataValidatorDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        // Untyped entry point that Koin calls; it casts both arguments and delegates to create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CardDataValidator create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // Both arguments are null-checked even though neither is used to build the result.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardDataValidator();
    }
}
