/*
 * Creates a BudgetLimitViewModel through Koin inside a scope owned by a separate shared view
 * model. It first gets a FinancialInsightsModule view model from a fragment view-model lazy whose
 * store comes from FinancialInsightsViewModelStoreProvider7, and takes that view model's Koin
 * scope. It then resolves the budget view model from that scope, but stores it in this fragment's
 * own ViewModelStore.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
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

public final class KoinViewModelProvider2 extends Lambda implements Function0 {
    final Fragment fragment;

    final Qualifier qualifier;

    final Function0 parameters;

    public KoinViewModelProvider2(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        FinancialInsightsViewModelStoreProvider7 financialInsightsViewModelStoreProvider7 = new FinancialInsightsViewModelStoreProvider7(this.fragment);
        // getValue creates or reuses the FinancialInsightsModule instance in the supplied store.
        // The cast throws ClassCastException if that instance is not a ScopedViewModel.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), financialInsightsViewModelStoreProvider7, null).getValue()).getScope();
        KClass classReference = Reflection.getOrCreateKotlinClass(BudgetLimitViewModel.class);
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // Using this fragment's store ties the new view model's lifetime to this fragment, while
        // its dependencies come from the shared scope.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        ViewModelParameter viewModelRequest2 = new ViewModelParameter(classReference, qualifier, function0, null, viewModelStore, null, 40, null);
        return ScopeExtKt.getViewModel(scope, viewModelRequest2);
    }
}
