/*
 * Koin factory definition: invoke casts its two arguments to Scope and DefinitionParameters and
 * calls create. create first asks the scope for an existing AccountsTileStateDefinition. Only when
 * none is found does it build an AccountsToTransactionsNavigator from the NavController at
 * parameter 0 and the AccountsAndTransactionsConfiguration resolved under the qualifier
 * LaunchArgsResolver derives from lazyArgs.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavViewModelDefinition extends Lambda implements Function2 {
    final Lazy lazyArgs;

    public NavViewModelDefinition(Lazy args) {
        super(2);
        lazyArgs = args;
    }

    @NotNull
    final public AccountsTileStateDefinition create(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The supplier wraps the caller's parameters so the scope lookup receives them too.
        ValueSupplier9 supplier = new ValueSupplier9(parameters);
        AccountsTileStateDefinition instanceOfRequiredType = (AccountsTileStateDefinition) scope.getOrNull(Reflection.getOrCreateKotlinClass(AccountsTileStateDefinition.class), null, supplier);
        // Read and cast before the null check, so parameter 0 must be a NavController on every
        // call, even when the scope already supplies an instance.
        NavController navController = (NavController) parameters.get(0);
        if (instanceOfRequiredType == null) {
            Qualifier qualifier = LaunchArgsResolver.resolveLaunchArgs(lazyArgs);
            AccountsAndTransactionsConfiguration accountsConfig = (AccountsAndTransactionsConfiguration) scope.get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier, null);
            instanceOfRequiredType = new AccountsToTransactionsNavigator(navController, accountsConfig);
        }
        return instanceOfRequiredType;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
