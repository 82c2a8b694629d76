/*
 * Resolves the AccountsAndTransactionsConfiguration for a fragment. On invoke it obtains the
 * journey scope view model through a store provider built from the fragment, then asks that scope
 * for the configuration with the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeResolver2 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeResolver2(Fragment fragment, TextSource textSource, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        JourneyViewModelStoreProvider23 storeProvider = new JourneyViewModelStoreProvider23(this.fragment);
        // Passing null as the factory producer leaves creation to the default factory, and the
        // store provider decides which ViewModelStore, and so which existing scope instance, is
        // reused across invocations.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProvider, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), this.qualifier, this.parameters);
    }
}
