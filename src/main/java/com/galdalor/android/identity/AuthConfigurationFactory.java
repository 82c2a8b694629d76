/*
 * Builds the IdentityFlowManager that IdentityModule registers as a Single; it reads nothing from
 * the scope, so every consumer resolving IdentityFlowManager receives the one instance this
 * produces per container.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthConfigurationFactory extends Lambda implements Function2 {
    public static final AuthConfigurationFactory INSTANCE = new AuthConfigurationFactory();

    public AuthConfigurationFactory() {
        // Arity 2 matches the two arguments Koin passes to a definition: the resolving scope and
        // the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final IdentityFlowManager create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentityFlowManager();
    }
}
