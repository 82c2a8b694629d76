/*
 * Koin scoped definition that yields the card PIN length as an Integer. It gets
 * CardsManagementConfiguration from the captured scope and resolves its pin length, using the
 * Application from the receiver scope as the Context.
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

public final class ScopedConfigLambda extends Lambda implements Function2 {
    final Scope scope;

    public ScopedConfigLambda(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final Integer create(@NotNull Scope receiver,
                             @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The configuration comes from the captured scope, while the Application comes from the
        // receiver scope. Both lookups pass no qualifier and no parameters, and a missing
        // definition makes the Koin get call throw.
        return ((CardsManagementConfiguration)this.scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null)).getPinLength().resolve((Context)receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return this.create((Scope)receiver, (DefinitionParameters)parameters);
    }
}
