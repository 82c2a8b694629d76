package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each call resolves an EventListener5 from the scope held by the fragment's
 * AccountsAndTransactionsJourneyScopeImpl, using the given qualifier and parameters.
 */
public final class FragmentScopeProvider5 extends Lambda implements Function0 {
    final Fragment $this_payloadScopedViewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public FragmentScopeProvider5(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_payloadScopedViewModel = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FragmentStoreProducer store = new FragmentStoreProducer(this.$this_payloadScopedViewModel);
        // The view model store keeps one AccountsAndTransactionsJourneyScopeImpl per class, so repeated calls reach
        // the same scope.
        return ((ScopeComponent) FragmentViewModelLazyKt.createViewModelLazy(this.$this_payloadScopedViewModel, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), store, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(EventListener5.class), this.$qualifier, this.$parameters);
    }
}
