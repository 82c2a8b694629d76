/*
 * Lazily gets an AccountsAndTransactionsConfiguration from a Koin scope. The scope is held by a
 * view model created for the fragment. On each invoke it creates the view model lazy, reads the
 * scope, and asks it for the configuration using the captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeProvider3 extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentScopeProvider3(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        FragmentStoreProducer storeProducer = new FragmentStoreProducer(fragment);
        // The ViewModelStore comes from FragmentStoreProducer, so the scope view model's lifetime
        // follows the store that producer chooses. The value is looked up on each invoke, not
        // cached here.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), this.qualifier, this.parameters);
    }
}
