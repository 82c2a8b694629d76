/*
 * Resolves an AccountTilesViewModel from a Koin scope held outside the fragment. It first obtains
 * the journey scope-holder view model and reads its Scope. It then asks that scope for the tiles
 * view model, stored in the fragment's own ViewModelStore, with the given qualifier and owner
 * producer.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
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

public final class ScopedViewModelProvider extends Lambda implements Function0 {
    final Function0 $ownerProducer;
    final TextSource $qualifier;
    final Fragment $this_viewModel;

    public ScopedViewModelProvider(Fragment $this_viewModel, TextSource $qualifier, Function0 $ownerProducer) {
        super(0);
        this.$this_viewModel = $this_viewModel;
        this.$qualifier = $qualifier;
        this.$ownerProducer = $ownerProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The scope holder lives in the store chosen by JourneyViewModelStoreProvider22, so
        // fragments resolving to the same store share one scope. Building the lazy and calling
        // getValue on each invoke still reuses a holder already in that store.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_viewModel, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), new JourneyViewModelStoreProvider22(this.$this_viewModel), null).getValue()).getScope();
        KClass kotlinClassOf = Reflection.getOrCreateKotlinClass(AccountTilesViewModel.class);
        TextSource textSource = this.$qualifier;
        Function0 function0 = this.$ownerProducer;
        ViewModelStore viewModelStore = this.$this_viewModel.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The tiles view model is kept in this fragment's store, so its lifetime follows the
        // fragment while resolution goes through the shared scope.
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(kotlinClassOf, textSource, function0, null, viewModelStore, null));
    }
}
