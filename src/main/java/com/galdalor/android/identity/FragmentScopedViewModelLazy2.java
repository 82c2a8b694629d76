/*
 * Supplies a ViewModelType from the Koin scope held by a fragment-tied ScopedViewModel. Each
 * invoke builds a view model lazy for FinancialInsightsModule, using a store provider created from
 * the fragment, and reads its value to reach the scope. It then asks that scope for ViewModelType
 * with the stored qualifier and parameter provider.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopedViewModelLazy2 extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 parametersProvider;
    final Qualifier qualifier;

    public FragmentScopedViewModelLazy2(Fragment fragment, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parametersProvider = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FinancialInsightsViewModelStoreProvider8 financialInsightsViewModelStoreProvider = new FinancialInsightsViewModelStoreProvider8(this.fragment);
        // The lazy is read at once and not kept, so the scoped view model is requested again on
        // every invoke. This object holds no reference to it between calls.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), financialInsightsViewModelStoreProvider, null)
                .getValue()).getScope();
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parametersProvider;
        return scope.get(Reflection.getOrCreateKotlinClass(ViewModelType.class), qualifier, function0);
    }
}
