/*
 * Lazily looks up a CoroutineFlowFactory for a fragment. It obtains the
 * AccountsAndTransactionsJourneyScopeImpl view model from the store given by
 * AccountsJourneyViewModelStoreProvider3 and resolves the factory from that view model's scope
 * using the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeResolver3 extends Lambda implements Function0 {

    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeResolver3(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment scopeOwner = this.fragment;
        AccountsJourneyViewModelStoreProvider3 storeProducer = new AccountsJourneyViewModelStoreProvider3(
                scopeOwner);
        // The lazy is read at once with getValue(); a null factory producer leaves creation to the
        // fragment's default factory.
        ScopedViewModel scopeHolder = (ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(
                scopeOwner, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class),
                storeProducer, null).getValue();
        // The qualifier and parameters pass through unchanged to the scope lookup.
        return scopeHolder.getScope().get(
                Reflection.getOrCreateKotlinClass(CoroutineFlowFactory.class), this.qualifier, this.parameters);
    }
}
