/*
 * Resolves a Dismisser from a Koin scope held by a view model tied to a fragment. On each invoke
 * it gets the ScopeViewModel4 through the fragment view-model lazy, with a store owner supplied
 * for that fragment, takes its scope and asks that scope for a Dismisser using the stored
 * qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeViewModelProvider2 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeViewModelProvider2(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        UpcomingPaymentsStoreOwnerSupplier storeOwnerSupplier = new UpcomingPaymentsStoreOwnerSupplier(this.fragment);
        // The view model is cast to ScopedViewModel to reach its scope; the null factory producer
        // leaves the default view-model factory in use.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(
                this.fragment,
                Reflection.getOrCreateKotlinClass(ScopeViewModel4.class),
                storeOwnerSupplier,
                null
        ).getValue()).getScope();

        return scope.get(
                Reflection.getOrCreateKotlinClass(Dismisser.class),
                this.qualifier,
                this.parameters
        );
    }
}
