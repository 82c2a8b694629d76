/*
 * Lazily resolves a FinancialInsightsJourneyConfiguration from a Koin scope owned by a fragment's
 * view model. On invoke it gets or creates a FinancialInsightsModule view model using an owner
 * producer built from the fragment. It then takes that model's scope and asks it for the
 * configuration, using the stored qualifier and parameters.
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

public final class FragmentScopeViewModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeViewModelLazy(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FinancialInsightsViewModelStoreProvider6 ownerProducer = new FinancialInsightsViewModelStoreProvider6(this.fragment);
        // getValue creates the view model on first access and returns the stored one for the same
        // owner afterwards. The cast requires FinancialInsightsModule to be a ScopedViewModel.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment,
                Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), ownerProducer, null).getValue()).getScope();
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // Koin's Scope.get throws if no definition matches this class and qualifier in the scope.
        return scope.get(Reflection.getOrCreateKotlinClass(FinancialInsightsJourneyConfiguration.class), textSource, function0);
    }
}
