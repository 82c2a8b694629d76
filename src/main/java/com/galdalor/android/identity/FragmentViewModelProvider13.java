/*
 * Resolves a Navigator from the Koin scope held by a FinancialInsightsModule view model. The
 * qualifier and the parameter supplier are passed on to Koin.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelProvider13 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentViewModelProvider13(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // This store provider, built from the fragment, supplies the ViewModelStore. Lookups
        // through the same store therefore get the same FinancialInsightsModule and its scope.
        JourneyViewModelStoreProvider11 storeProvider = new JourneyViewModelStoreProvider11(this.fragment);
        // getValue creates or fetches the view model at once. The lazy is not kept, so every
        // invoke repeats the lookup.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), storeProvider, null).getValue()).getScope();
        // The qualifier and the parameters supplier reach Koin unchanged, and the result is
        // returned as a plain Object.
        return scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), this.qualifier, this.parameters);
    }
}
