/*
 * Lazily looks up an AccountsAndTransactionsConfiguration for a fragment. On invoke it fetches or
 * creates an AccountsAndTransactionsJourneyScopeImpl view model in the store supplied by
 * AccountsViewModelStoreProvider3, then asks that view model's scope for the configuration with
 * the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeProvider6 extends Lambda implements Function0 {

    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeProvider6(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment scopeOwner = this.fragment;
        AccountsViewModelStoreProvider3 storeProducer = new AccountsViewModelStoreProvider3(
                scopeOwner);
        // With a null factory producer, createViewModelLazy uses the fragment's default view-model
        // factory; getValue() forces the lookup now, so it runs on every invoke.
        ScopedViewModel scopeHolder = (ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(
                scopeOwner, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class),
                storeProducer, null).getValue();
        // Returned as Object, so callers cast to the configuration type.
        return scopeHolder.getScope().get(
                Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), this.qualifier, this.parameters);
    }
}
