/*
 * A no-argument function that resolves an AccountsAndTransactionsConfiguration for a fragment.
 * Each call creates a lazy AccountsAndTransactionsJourneyScopeImpl view model whose store comes
 * from ViewModelStoreSupplier2 on the same fragment, then reads its value. It then asks that view
 * model's scope for the configuration, using the captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopeViewModelInitializer extends Lambda<Object> implements Function0<Object> {
    final Fragment $fragment;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ScopeViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), new ViewModelStoreSupplier2(this.$fragment), null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), this.$qualifier, this.$parameters);
    }
}
