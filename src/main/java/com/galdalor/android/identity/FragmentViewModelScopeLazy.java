/*
 * Obtains the AccountsAndTransactionsJourneyScopeImpl view model for a fragment, then uses its
 * Koin scope to resolve the configuration with the stored qualifier and parameters. The view model
 * is held in the ViewModelStore supplied by FragmentStoreOwnerProducer, so repeated invocations
 * reuse it for as long as that store lives.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves AccountsAndTransactionsConfiguration, with the given qualifier and parameters, from the
 * scope held by the fragment's AccountsAndTransactionsJourneyScopeImpl.
 */
public final class FragmentViewModelScopeLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentViewModelScopeLazy(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FragmentStoreOwnerProducer factory = new FragmentStoreOwnerProducer(fragment);
        // The third argument supplies the ViewModelStore. Passing null for the factory producer
        // makes the fragment's default factory create the instance.
        Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), factory, null);
        // Reading the value forces the lazy at once, so the view model exists before the scope
        // lookup.
        Object viewModel2 = viewModel.getValue();
        // The view model must be a ScopedViewModel for this cast to succeed.
        return ((ScopedViewModel) viewModel2).getScope().get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier, parameters);
    }
}
