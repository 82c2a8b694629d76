/*
 * Produces the InsightsScreenViewModel for a fragment from the Koin scope held by a
 * FinancialInsightsModule view model. It first gets that module model through the fragment view
 * model lazy, with its store supplied by FinancialInsightsStoreProvider, and takes its scope. It
 * then resolves the screen model from that scope, using the captured qualifier and owner producer.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelInitializer extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 ownerProducer;

    public FragmentViewModelInitializer(Fragment fragment, TextSource qualifier, Function0 ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        FinancialInsightsStoreProvider storeProvider = new FinancialInsightsStoreProvider(fragment);
        // Calling getValue forces the module model to be obtained right away, and the cast to
        // ScopedViewModel is what gives access to getScope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), storeProvider, null).getValue()).getScope();
        KClass clazz = Reflection.getOrCreateKotlinClass(InsightsScreenViewModel.class);
        TextSource qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The screen model is kept in the fragment's own ViewModelStore, even though the scope it
        // is resolved from belongs to the model held in the provider's store.
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(clazz, qualifier, ownerProducer, null, viewModelStore, null, 40, null));
    }
}
