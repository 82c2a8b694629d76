/*
 * Resolves a StateListener from a Koin scope that belongs to a fragment-bound view model. Each
 * invoke creates a view-model lazy for AccountsAndTransactionsJourneyScopeImpl, using the fragment
 * and an AccountsJourneyStoreLazy as the store producer. It reads the lazy's value, takes that
 * view model's scope and asks it for StateListener with the captured qualifier and parameters.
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

public final class FragmentScopeProvider9 extends Lambda implements Function0 {
    final Fragment $fragment;
    final TextSource $qualifier;
    final Function0 $parameters;

    public FragmentScopeProvider9(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        AccountsJourneyStoreLazy accountsJourneyStoreLazy = new AccountsJourneyStoreLazy(this.$fragment);
        // The null factory producer makes the default factory apply; getValue returns the view
        // model held in the produced store, creating it on first use.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), accountsJourneyStoreLazy, null).getValue()).getScope();
        // The qualifier and the parameters function are passed unchanged, so they choose which
        // StateListener definition the scope resolves and how it is built.
        return scope.get(Reflection.getOrCreateKotlinClass(StateListener.class), this.$qualifier, this.$parameters);
    }
}
