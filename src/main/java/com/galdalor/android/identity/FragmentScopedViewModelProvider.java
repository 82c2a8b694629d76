/*
 * Zero-argument function that resolves a ResultCallback2 from a Koin scope. It builds a view model
 * lazy for FinancialInsightsModule on the fragment, with a FinancialInsightsViewModelStoreProvider
 * as the store owner. It reads that lazy's value at once and casts it to ScopedViewModel to reach
 * its scope. It then asks that scope for ResultCallback2 with the captured qualifier and
 * parameters provider.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopedViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parametersProvider;

    public FragmentScopedViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FinancialInsightsViewModelStoreProvider ownerProducer = new FinancialInsightsViewModelStoreProvider(this.fragment);
        // The null factory producer means the fragment's default view model factory is used.
        // getValue forces creation of the model during this call.
        Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), ownerProducer, null).getValue()).getScope();
        Qualifier qualifier = this.qualifier;
        Function0 parametersProvider = this.parametersProvider;
        return scope.get(Reflection.getOrCreateKotlinClass(ResultCallback2.class), qualifier, parametersProvider);
    }
}
