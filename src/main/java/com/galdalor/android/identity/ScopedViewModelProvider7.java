/*
 * Zero-argument function that resolves TransactionDetailsViewModel for the captured fragment from
 * a Koin scope. It first gets an AccountsAndTransactionsJourneyScopeImpl through
 * createViewModelLazy and takes that object's scope. ScopeKt.resolveViewModel then resolves the
 * class with the captured qualifier and parameters. That call is given the fragment's own
 * ViewModelStore, not the journey store.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ScopedViewModelProvider7 extends Lambda implements Function0 {
    final Function0 $parameters;
    final Qualifier $qualifier;
    final Fragment $this_viewModel;

    public ScopedViewModelProvider7(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // Calling getValue on the lazy immediately creates the journey scope holder in the
        // supplied store, or returns the one already there.
        JourneyScopeStoreProvider storeProducer = new JourneyScopeStoreProvider(this.$this_viewModel);
        // The scope is found or created through a AccountsAndTransactionsJourneyScopeImpl kept in the store that
        // JourneyScopeStoreProvider supplies, so the scope lasts as long as that store.
        Scope foundOrCreatedScope = ((KoinScopeComponent) FragmentViewModelLazyKt.createViewModelLazy(this.$this_viewModel, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProducer, null).getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TransactionDetailsViewModel.class);
        // Passing this store means the resolved view model is held by this fragment's store, while
        // the scope it comes from is held by the journey store.
        ViewModelStore viewModelStore = this.$this_viewModel.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeKt.resolveViewModel(foundOrCreatedScope, new ViewModelParams(viewModelClass, this.$qualifier, this.$parameters, null, viewModelStore, null));
    }
}
