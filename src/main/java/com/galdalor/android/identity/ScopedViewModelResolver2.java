/*
 * A zero-argument Kotlin lambda that resolves a TransactionsNavigator3 from the Koin scope held by
 * the AccountsAndTransactionsJourneyScopeImpl view model. The view model comes from a lazy whose
 * store is supplied by AccountsAndTransactionsStoreOwner. Every call made against the same store
 * therefore sees the same view model and the same scope, and the qualifier and parameters captured
 * at construction are passed to the lookup.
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

public final class ScopedViewModelResolver2 extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public ScopedViewModelResolver2(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Scope scopeInstance = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), new AccountsAndTransactionsStoreOwner(this.fragment), null).getValue()).getScope();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return scopeInstance.get(Reflection.getOrCreateKotlinClass(TransactionsNavigator3.class), qualifier, parameters);
    }
}
