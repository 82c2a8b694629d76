/*
 * Koin definition that builds a CardActionsResolver on request, as a two-argument function of a
 * receiver Scope and DefinitionParameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardActionsResolverDefinition extends Lambda implements Function2 {
    final Scope scope;

    public CardActionsResolverDefinition(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final CardActionsResolver createResolver(@NotNull Scope receiver, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The configuration comes from the captured scope field, not from the receiver, with no
        // qualifier and no parameters. If none is registered, Koin's lookup throws and no resolver
        // is made.
        return new CardActionsResolver((CardsManagementConfiguration) this.scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return createResolver((Scope) receiver, (DefinitionParameters) parameters);
    }
}
