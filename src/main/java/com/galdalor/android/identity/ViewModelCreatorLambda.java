/*
 * Resolves the insights view model for a fragment through Koin. It first obtains the
 * FinancialInsightsModule view model from the store produced by a JourneyViewStoreOwner around the
 * fragment. It then uses that view model's scope to resolve InsightsViewModel with the stored
 * qualifier and store producer, against the fragment's own ViewModelStore.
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

public final class ViewModelCreatorLambda extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier owner;
    final Function0 storeProducer;

    public ViewModelCreatorLambda(Fragment fragment, Qualifier qualifier, Function0 storeProducer) {
        super(0);
        this.fragment = fragment;
        this.owner = qualifier;
        this.storeProducer = storeProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        JourneyViewStoreOwner journeyViewStoreOwner = new JourneyViewStoreOwner(fragment);
        // getValue resolves the lazy at once, so the module view model is created or reused on
        // every invoke. The null factory producer selects the default factory, and the cast
        // requires the module class to be a LazyViewModel.
        LazyViewModel lazyViewModel = (LazyViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), journeyViewStoreOwner, null).getValue();
        Scope scope = lazyViewModel.getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InsightsViewModel.class);
        Qualifier qualifier = this.owner;
        Function0 storeProducer = this.storeProducer;
        // The insights view model goes into the fragment's own store, while the module view model
        // lives in the store produced by JourneyViewStoreOwner.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeKt.getViewModel(scope, new ViewModelParams(viewModelClass, qualifier, storeProducer, null, viewModelStore, null, 40, null));
    }
}
