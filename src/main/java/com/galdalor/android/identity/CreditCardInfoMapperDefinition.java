/*
 * Creates the CreditCardInfoMapper single from nothing in the scope; CryptoService is the only
 * type in CardRegistrationModule that resolves it.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardInfoMapperDefinition extends Lambda implements Function2 {
    public static final CreditCardInfoMapperDefinition INSTANCE = new CreditCardInfoMapperDefinition();

    public CreditCardInfoMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final CreditCardInfoMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookup happens, so this definition cannot fail on a missing dependency.
        return new CreditCardInfoMapper();
    }
}
