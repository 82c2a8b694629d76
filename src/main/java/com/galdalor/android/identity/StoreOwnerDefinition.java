/*
 * Supplies the StoreOwner single as a CardRegistrationStateProvider wrapping the CryptoService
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

public final class StoreOwnerDefinition extends Lambda implements Function2 {
    public static final StoreOwnerDefinition INSTANCE = new StoreOwnerDefinition();

    public StoreOwnerDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final StoreOwner create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Sharing the single CryptoService means this provider sees the same instance as the
        // session, storage and cleaner built on it.
        return new CardRegistrationStateProvider((CryptoService) $this$single.get(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null));
    }
}
