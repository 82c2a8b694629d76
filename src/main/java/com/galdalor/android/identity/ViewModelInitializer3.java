/*
 * Koin definition function that builds an AccountsDashboardViewModel from a Scope, resolving its
 * three constructor dependencies from that scope at each call.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer3 extends Lambda implements Function2 {
    /**
     * Passed to resolveLaunchArgs three times for each view model built, once per dependency.
     */
    final Lazy owner;

    public ViewModelInitializer3(Lazy lazyValue) {
        super(2);
        this.owner = lazyValue;
    }

    @NotNull
    public final AccountsDashboardViewModel createViewModel(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves SuspendLoader, Checkable2 and AccountsAndTransactionsConfiguration in that
        // order, each with resolveLaunchArgs's result as Koin's qualifier and no parameters; a
        // dependency without a matching definition makes get throw and no view model is created.
        // parametersHolder is only null-checked.
        return new AccountsDashboardViewModel((SuspendLoader) scope2.get(Reflection.getOrCreateKotlinClass(SuspendLoader.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner), null), (Checkable2) scope2.get(Reflection.getOrCreateKotlinClass(Checkable2.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner), null), (AccountsAndTransactionsConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner), null));
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Casts the untyped arguments, so anything other than a Scope and a DefinitionParameters
        // throws ClassCastException.
        return createViewModel((Scope) object, (DefinitionParameters) object2);
    }
}
