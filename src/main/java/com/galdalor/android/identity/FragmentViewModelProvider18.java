/*
 * Lazily resolves a JourneyViewModel from the Koin scope held by a JourneyScopeViewModel.
 * Fragments that reach the same JourneyScopeViewModel therefore share the definitions of one
 * scope.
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

public final class FragmentViewModelProvider18 extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentViewModelProvider18(Fragment fragment, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // JourneyViewModelStoreProducer picks the ViewModelStore that holds the scope view model,
        // so its choice decides which fragments share the scope.
        JourneyViewModelStoreProducer storeProducer = new JourneyViewModelStoreProducer(this.fragment);
        // getValue either creates the JourneyScopeViewModel in that store or returns the one
        // already stored, and its scope is then read.
        Scope scope = ((ScopeComponent) FragmentViewModelLazyKt.createViewModelLazy(this.fragment,
                Reflection.getOrCreateKotlinClass(JourneyScopeViewModel.class), storeProducer, null).getValue())
                .getScope();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The stored qualifier and parameter supplier pass through unchanged. Each invoke redoes
        // the store and scope lookup.
        return scope.get(Reflection.getOrCreateKotlinClass(JourneyViewModel.class), qualifier, parameters);
    }
}
