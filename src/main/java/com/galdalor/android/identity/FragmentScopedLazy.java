/*
 * A no-argument function that resolves an EventCallback2. It gets the fragment's
 * AccountsAndTransactionsJourneyScopeImpl view model, takes that model's scope, and looks up
 * EventCallback2 there with the captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopedLazy extends Lambda
        implements Function0 {

    final Fragment fragment;

    final DependencyQualifier qualifier;

    final Function0 parameters;

    public FragmentScopedLazy(Fragment fragment, DependencyQualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The view model store owner comes from this provider wrapping the fragment. Passing null
        // as the factory producer keeps the default factory. getValue forces the lazy at once, so
        // every invoke fetches the view model or creates it before the lookup.
        AccountsJourneyViewModelStoreProvider4 ownerProducer = new AccountsJourneyViewModelStoreProvider4(fragment);
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(
                fragment, Reflection.getOrCreateKotlinClass(
                        AccountsAndTransactionsJourneyScopeImpl.class), ownerProducer,
                null).getValue()).getScope()
                .get(Reflection.getOrCreateKotlinClass(EventCallback2.class), qualifier,
                        parameters);
    }
}
