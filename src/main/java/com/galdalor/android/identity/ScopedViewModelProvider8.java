/*
 * Resolves a CoroutineFlowFactory from a journey scope. It gets the
 * AccountsAndTransactionsJourneyScopeImpl view model for the fragment, using the store from
 * JourneyViewModelStoreProvider18. It then asks that view model's scope for the factory with the
 * captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelProvider8 extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 parameters;
    final TextSource qualifier;

    public ScopedViewModelProvider8(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        JourneyViewModelStoreProvider18 storeProducer = new JourneyViewModelStoreProvider18(this.fragment);
        // Each call builds a new lazy, but the value comes from the store, so an existing view
        // model in that store is reused.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(CoroutineFlowFactory.class), this.qualifier, this.parameters);
    }
}
