/*
 * Koin definition function for the accounts configuration registered under the
 * "AccountsTileToTransactions" qualifier in the accounts journey scope. The transactions scope
 * holds a separate TransactionsConfiguration under the same qualifier text. It delegates to
 * AccountsConfigurations.create with the scope and TransactionsTileConfiguration.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.AccountsAndTransactionsConfiguration;
import com.galdalor.android.identity.AccountsConfigurations;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsTileDefinition extends Lambda implements Function2 {
    public static final TransactionsTileDefinition INSTANCE = new TransactionsTileDefinition();

    @NotNull
    public final AccountsAndTransactionsConfiguration create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // Both checks run before delegation, so a null scope or parameters object never reaches
        // AccountsConfigurations.create.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return AccountsConfigurations.create(scope, TransactionsTileConfiguration.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    public TransactionsTileDefinition() {
        super(2);
    }

}
