/*
 * Supplies the List that IdentityModule registers as a Single under the GeneralAuthenticators
 * qualifier. It delegates the contents to IdentityAuthUtilsKt.createAuthenticators, and
 * BiometricLoginViewModel receives the list by that qualifier.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthenticatorsListFactory extends Lambda implements Function2 {
    public static final AuthenticatorsListFactory INSTANCE = new AuthenticatorsListFactory();

    public AuthenticatorsListFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final List<BBAuthenticator<?, ?, ?>> create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // As a Single definition, this runs once per container, so every consumer shares the one
        // list returned here.
        return IdentityAuthUtilsKt.createAuthenticators();
    }
}
