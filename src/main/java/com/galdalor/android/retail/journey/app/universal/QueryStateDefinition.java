/*
 * Koin definition function that creates the StateHolder, which UniversalModule registers as a root
 * single. One instance is shared by every resolve, including the one ConditionalFactoryDefinition
 * makes when it builds an AsyncSuspendHandler.
 */
package com.galdalor.android.retail.journey.app.universal;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.StateHolder;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueryStateDefinition extends Lambda implements Function2 {
    public static final QueryStateDefinition INSTANCE = new QueryStateDefinition();

    @NotNull
    public final StateHolder create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The scope and parameters are unused; the holder starts from its no-argument constructor.
        return new StateHolder();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    public QueryStateDefinition() {
        super(2);
    }

}
