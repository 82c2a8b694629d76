/*
 * Gets the accounts-and-transactions configuration lazily: each invoke gets the fragment's
 * journey-scope view model, held in the store that AccountsViewModelStoreProvider provides, and
 * asks that view model's scope for the configuration class with the stored qualifier and
 * parameters.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopeProvider4 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeProvider4(Fragment fragment, TextSource textSource, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // A null factory producer makes createViewModelLazy use the fragment's default factory;
        // getValue creates the view model or reuses the one already in the store.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), new AccountsViewModelStoreProvider(fragment), null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), this.qualifier, this.parameters);
    }
}
