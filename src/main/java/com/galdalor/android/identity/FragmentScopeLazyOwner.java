/*
 * Resolves a SnackbarHelper2 as a plain Object: each call gets the accounts journey scope view
 * model through the store lookup for the fragment, then asks that view model's Koin scope for the
 * helper.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeLazyOwner extends Lambda implements Function0 {
    final Fragment fragment;
    /**
     * Passed as the qualifier when resolving from the scope.
     */
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeLazyOwner(Fragment fragment, TextSource fragmentQualifier, Function0 params) {
        super(0);
        this.fragment = fragment;
        this.qualifier = fragmentQualifier;
        this.parameters = params;
    }

    @Override
    @NotNull
    public final Object invoke() {
        AccountsJourneyStoreLookup accountsJourneyStoreLookup = new AccountsJourneyStoreLookup(this.fragment);
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), accountsJourneyStoreLookup, null).getValue()).getScope();
        // Nothing is cached here; each invoke repeats the view model and scope lookup.
        return scope.get(Reflection.getOrCreateKotlinClass(SnackbarHelper2.class), this.qualifier, this.parameters);
    }
}
