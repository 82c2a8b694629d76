/*
 * Koin scoped definition that returns the same captured instance on every call; the scope and
 * parameters are only checked for null and are otherwise unused.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreRouterFactory extends Lambda implements Function2 {
    final com.galdalor.android.retail.journey.more.b router;

    public MoreRouterFactory(com.galdalor.android.retail.journey.more.b router) {
        super(2);
        this.router = router;
    }

    @NotNull
    public final com.galdalor.android.retail.journey.more.b provideMoreRouter(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // A null argument throws here, even though neither value feeds the result.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return this.router;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments are cast to Scope and DefinitionParameters; other types fail with a
        // ClassCastException.
        return provideMoreRouter((Scope) obj, (DefinitionParameters) obj2);
    }
}
