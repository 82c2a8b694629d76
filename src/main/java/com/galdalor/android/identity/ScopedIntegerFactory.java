/*
 * Koin scoped-definition lambda that produces the CVV length as an Integer. The configuration
 * comes from the scope captured at construction, while the Application context comes from the
 * scope passed at call time, so the two scopes may differ.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedIntegerFactory extends Lambda implements Function2 {
    final Scope outerScope;

    public ScopedIntegerFactory(Scope scope) {
        super(2);
        this.outerScope = scope;
    }

    @NotNull
    public final Integer create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // getCvvLength returns a value that needs a Context to resolve into the integer. Both
        // scope lookups pass no qualifier and no parameters.
        return ((CardsManagementConfiguration) this.outerScope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null)).getCvvLength()
                .resolve((Context) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
