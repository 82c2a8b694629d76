/*
 * Lazily fetches a SnackbarHelper2 from the Koin scope of the accounts journey. On invoke it gets
 * the journey's scope view model from the store chosen by the store lookup for this fragment, then
 * resolves the helper from that view model's scope using the stored qualifier and parameters.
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

public final class FragmentScopeLazy extends Lambda<SnackbarHelper2> implements Function0<SnackbarHelper2> {
    final Fragment fragment;
    final Qualifier qualifier;

    final Function0 parameters;

    public FragmentScopeLazy(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final SnackbarHelper2 invoke() {
        AccountsJourneyViewModelStoreLookup accountsJourneyViewModelStoreLookup = new AccountsJourneyViewModelStoreLookup(this.fragment);
        // The view model lazy is created and read at once, so the fragment's store lookup must
        // succeed when invoke runs.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), accountsJourneyViewModelStoreLookup, null).getValue()).getScope();
        return (SnackbarHelper2) (scope.get(Reflection.getOrCreateKotlinClass(SnackbarHelper2.class), this.qualifier, this.parameters));
    }
}
