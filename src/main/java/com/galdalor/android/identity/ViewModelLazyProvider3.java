/*
 * A zero-argument function that produces a PocketListViewModel for a fragment. It first obtains
 * the PocketsJourneyScopeImpl view model from the store supplied by
 * PocketsJourneyViewModelStoreLazy and takes its Koin scope. It then resolves PocketListViewModel
 * from that scope with the stored qualifier and parameters, keeping it in the fragment's own
 * ViewModelStore.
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

public final class ViewModelLazyProvider3 extends Lambda implements Function0 {
    final Fragment fragment;

    final TextSource qualifier;

    final Function0 parametersProvider;

    public ViewModelLazyProvider3(Fragment fragment, TextSource qualifier, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        PocketsJourneyViewModelStoreLazy storeProducer = new PocketsJourneyViewModelStoreLazy(fragment);
        // The journey holder is looked up in the producer's store, whereas the list view model
        // below goes into the fragment's store. The cast requires the holder to be a
        // ScopedViewModel.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(
                this.fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), storeProducer, null
        ).getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PocketListViewModel.class);
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parametersProvider;
        // The AndroidX getter throws if the fragment is not yet attached, so this must run after
        // attachment.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(viewModelClass, qualifier, parameters, null, viewModelStore, null));
    }
}
