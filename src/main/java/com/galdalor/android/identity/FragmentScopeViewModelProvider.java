/*
 * A no-argument function that, each time it is invoked, fetches an InsightsScopedDependency from
 * the scope of a view model tied to the captured fragment. It creates or looks up the
 * FinancialInsightsModule view model with a JourneyViewModelStoreProvider as the store source,
 * casts it to ScopedViewModel, and asks its scope for the dependency with the captured qualifier
 * and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeViewModelProvider extends Lambda implements Function0 {

    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentScopeViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        JourneyViewModelStoreProvider storeProvider = new JourneyViewModelStoreProvider(
                this.fragment
        );

        // getValue forces the lazy right away with null as the factory producer; the cast throws
        // if the resulting view model is not a ScopedViewModel.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(
                this.fragment,
                Reflection.getOrCreateKotlinClass(
                        FinancialInsightsModule.class
                ),
                storeProvider,
                null
        ).getValue()).getScope().get(
                Reflection.getOrCreateKotlinClass(
                        InsightsScopedDependency.class
                ),
                this.qualifier,
                this.parameters
        );
    }
}
