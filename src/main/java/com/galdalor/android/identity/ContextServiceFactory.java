/*
 * A Koin single-definition factory, shared as one INSTANCE, that builds an AppContextService from
 * the Context resolved in the calling scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();


    public ContextServiceFactory() {
        super(2);
    }

    @NotNull
    public final AppContextService createContextService(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter((Object) $this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Context is resolved from the scope by type, with no qualifier or parameters, and Koin
        // throws if nothing is registered for it. The definition parameters are only null-checked.
        return new AppContextService((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // This is the Function2 entry point Koin calls. It casts its two arguments to Scope and
        // DefinitionParameters before delegating.
        return this.createContextService((Scope) scope, (DefinitionParameters) parameters);
    }
}
