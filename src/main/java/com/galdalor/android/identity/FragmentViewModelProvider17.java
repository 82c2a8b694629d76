/*
 * Lazily resolves a FragmentDependency for a fragment from a Koin scope. invoke creates a
 * view-model lazy for AccountsAndTransactionsJourneyScopeImpl, using a FragmentOwnerProducer built
 * on the same fragment as its owner source. It reads that view model's scope and asks the scope
 * for a FragmentDependency with the stored qualifier and parameters.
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

public final class FragmentViewModelProvider17 extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentViewModelProvider17(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this.fragment);
        // The view model is fetched on each invoke and cast to AndroidScopeComponent; one that
        // does not implement it fails with ClassCastException.
        Scope scope = ((AndroidScopeComponent) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return scope.get(Reflection.getOrCreateKotlinClass(FragmentDependency.class), qualifier, parameters);
    }
}
