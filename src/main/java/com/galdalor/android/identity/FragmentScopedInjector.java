/*
 * Lazily resolves a SnackbarHelper2 from the Koin scope carried by the journey scope view model,
 * using the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopedInjector extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentScopedInjector(Fragment fragment, Qualifier textSource, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ScopeOwnerResolver2 owner = new ScopeOwnerResolver2(fragment);
        // ScopeOwnerResolver2 supplies the view-model store, and the null factory producer leaves
        // the default factory; getValue returns the model already in that store or creates it.
        Scope scope = ((ScopeProvider) FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), owner, null).getValue())
                .getScope();
        Qualifier textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // Resolution happens in that journey scope, not the root scope.
        return scope.get(Reflection.getOrCreateKotlinClass(SnackbarHelper2.class), textSource, function0);
    }
}
