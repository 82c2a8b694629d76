/*
 * Lazily resolves a SecondaryViewModel from the Koin scope held by a JourneyScopeViewModel.
 * Fragments that reach the same JourneyScopeViewModel therefore resolve from the same scope.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSecondaryViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentSecondaryViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // SecondaryViewModelStoreProducer decides which ViewModelStore holds the scope view model,
        // so the lookup lands in whatever store it supplies for this fragment.
        SecondaryViewModelStoreProducer storeProducer = new SecondaryViewModelStoreProducer(this.fragment);
        // getValue creates the JourneyScopeViewModel in that store on first use, or returns the
        // instance already there, and its scope is then read.
        Scope scope = ((ScopeComponent) FragmentViewModelLazyKt.createViewModelLazy(this.fragment,
                Reflection.getOrCreateKotlinClass(JourneyScopeViewModel.class), storeProducer, null).getValue())
                .getScope();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The qualifier and parameters go to Koin unchanged. Each invoke repeats the whole lookup,
        // including the lazy view model access.
        return scope.get(Reflection.getOrCreateKotlinClass(SecondaryViewModel.class), qualifier, parameters);
    }
}
