/*
 * Supplies the List registered as a Single under the FidoAuthenticators qualifier, with contents
 * from IdentityAuthUtilsKt.createFidoAuthenticators. BiometricLoginViewModel and
 * UpdatePasswordViewModel both receive it.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.fido.BBFidoAuthenticator;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FidoAuthenticatorsListFactory extends Lambda implements Function2 {
    public static final FidoAuthenticatorsListFactory INSTANCE = new FidoAuthenticatorsListFactory();

    public FidoAuthenticatorsListFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final List<BBFidoAuthenticator<?>> create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is evaluated once per container, so those two view models are handed the very same
        // list object.
        return IdentityAuthUtilsKt.createFidoAuthenticators();
    }
}
