package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument factory (super(2)) that takes a scope and its parameters and yields an
 * AccountsTileStateDefinition.
 */
public final class NavViewModelDefinition extends Lambda implements BinaryFunction {
    final LazyValue lazyArgs;

    public NavViewModelDefinition(LazyValue args) {
        super(2);
        lazyArgs = args;
    }

    @NotNull
    final public AccountsTileStateDefinition create(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$factory");
        Intrinsics.p(parameters, "parameters");
        ConstantSupplier5 supplier = new ConstantSupplier5(parameters);
        // A null result here falls through to building an AccountsToTransactionsNavigator below.
        AccountsTileStateDefinition instanceOfRequiredType = (AccountsTileStateDefinition) scope.L(Reflection.d(AccountsTileStateDefinition.class), null, supplier);
        // The first parameter must be a NavController. It is cast before the null check, so a
        // wrong type fails even when an instance was found.
        NavController navController = (NavController) parameters.a();
        if (instanceOfRequiredType == null) {
            // The configuration is looked up with the qualifier from lazyArgs only on the fallback
            // path.
            ScopeQualifier qualifier = LaunchArgsResolver.resolveLaunchArgs(lazyArgs);
            AccountsAndTransactionsConfiguration accountsConfig = (AccountsAndTransactionsConfiguration) scope.t(Reflection.d(AccountsAndTransactionsConfiguration.class), qualifier, null);
            instanceOfRequiredType = new AccountsToTransactionsNavigator(navController, accountsConfig);
        }
        return instanceOfRequiredType;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Arguments of the wrong type throw ClassCastException.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
