/*
 * Lazily resolves an AccountsAndTransactionsConfiguration from a Koin scope. It obtains the
 * journey scope view model from the store chosen by JourneyViewModelStoreLambda for the fragment.
 * It then asks that scope for the configuration, using the qualifier and parameters captured at
 * construction.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModuleFragmentScope extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 parameters;
    final TextSource qualifier;

    public ModuleFragmentScope(Fragment fragment2, TextSource textSource, Function0 function0) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = textSource;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        JourneyViewModelStoreLambda storeProvider = new JourneyViewModelStoreLambda(this.fragment);
        // The view model is requested as AccountsAndTransactionsJourneyScopeImpl but read as
        // ScopedViewModel, so that class must be a ScopedViewModel or the cast fails.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProvider, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), this.qualifier, this.parameters);
    }
}
