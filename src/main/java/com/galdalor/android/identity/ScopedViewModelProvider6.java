/*
 * Resolves a ScopedDependency for a fragment. Each call to invoke gets the fragment's
 * PocketsJourneyScopeImpl view model through the AndroidX view-model lazy helper and takes that
 * view model's Koin scope. It then looks the dependency up in that scope using the captured
 * qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelProvider6 extends Lambda0 implements Function0 {
    final Fragment $fragment;
    final Function0 $parameters;
    final TextSource $qualifier;

    public ScopedViewModelProvider6(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = textSource;
        this.$parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ScopeOwner scopeOwner = new ScopeOwner(this.$fragment);
        // A ScopeOwner around the fragment is passed as the store producer, and the null factory
        // producer leaves the fragment's default view-model factory in use.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), scopeOwner, null).getValue()).getScope();
        return scope.get(Reflection.getOrCreateKotlinClass(ScopedDependency.class), this.$qualifier, this.$parameters);
    }
}
