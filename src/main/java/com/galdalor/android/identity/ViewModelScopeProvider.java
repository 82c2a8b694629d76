/*
 * Lazy supplier that resolves a Task3 from the Koin scope held by a JourneyScopeViewModel, passing
 * the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelScopeProvider extends Lambda implements Function0 {
    final Fragment fragment$inlined;
    final Function0 parameters$inlined;
    final TextSource qualifier$inlined;

    public ViewModelScopeProvider(Fragment fragment, TextSource textSource, Function0 parameters) {
        super(0);
        this.fragment$inlined = fragment;
        this.qualifier$inlined = textSource;
        this.parameters$inlined = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Passed as the store producer, so it decides which ViewModelStore holds the
        // JourneyScopeViewModel; the null factory producer leaves the fragment's default factory
        // in charge.
        JourneyScopeViewModelStoreLookup lookup = new JourneyScopeViewModelStoreLookup(this.fragment$inlined);
        Scope scopeX = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment$inlined, Reflection.getOrCreateKotlinClass(JourneyScopeViewModel.class), lookup, null).getValue()).getScope();
        // Koin's get throws when no Task3 definition matches the qualifier.
        return scopeX.get(Reflection.getOrCreateKotlinClass(Task3.class), this.qualifier$inlined, this.parameters$inlined);
    }
}
