/*
 * Lazy supplier that, on invoke, gets the journey-scope view model through a store producer built
 * from the fragment. It then resolves TransactionDetailsNavigation from that view model's Koin
 * scope, using the captured qualifier and parameter supplier. The result is returned as Object, so
 * callers cast it.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionDetailsNavigationLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public TransactionDetailsNavigationLazy(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        TransactionDetailsStoreProducer storeProducer = new TransactionDetailsStoreProducer(this.fragment);
        // Repeated invokes reuse the view model already in the store, so they resolve from the
        // same scope.
        ScopedViewModel viewModel = (ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProducer, null).getValue();
        return viewModel.getScope().get(Reflection.getOrCreateKotlinClass(TransactionDetailsNavigation.class), this.qualifier, this.parameters);
    }
}
