/*
 * Acts as the Koin definition function for the transactions-list quick-actions router. Koin calls
 * invoke with the scope and the definition parameters, and create ignores both and returns the
 * DefaultTransactionsListQuickActionsRouter object. The static INSTANCE lets one lambda object
 * serve every registration.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin single of the transactions-list quick-actions router that CardJourneyFactory resolves.
 */
public final class TransactionsListQuickActionsRouterDefinition extends Lambda implements Function2 {
    public static final TransactionsListQuickActionsRouterDefinition INSTANCE = new TransactionsListQuickActionsRouterDefinition();

    public TransactionsListQuickActionsRouterDefinition() {
        super(2);
    }

    @NotNull
    public final TransactionsListQuickActionsRouter create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Every call returns this same object, so each resolution yields one shared router
        // whatever the scope or parameters.
        return DefaultTransactionsListQuickActionsRouter.INSTANCE;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope) object, (DefinitionParameters) object2);
    }
}
