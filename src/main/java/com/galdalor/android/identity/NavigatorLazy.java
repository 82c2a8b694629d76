/*
 * Lazy supplier of Navigator7 for a fragment. On invoke, it gets the journey-scope view model
 * through a store provider built from the fragment. It then resolves Navigator7 from that view
 * model's Koin scope, using the captured qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigatorLazy extends Lambda<Navigator7> implements Function0<Navigator7> {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public NavigatorLazy(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Navigator7 invoke() {
        JourneyOwnerStoreProvider storeProducer = new JourneyOwnerStoreProvider(this.fragment);
        // getValue creates the view model on first use in that store and returns the existing one
        // afterwards, so repeated invokes resolve from the same scope.
        ScopedViewModel viewModel = (ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProducer, null).getValue();
        return (Navigator7) (viewModel.getScope().get(Reflection.getOrCreateKotlinClass(Navigator7.class), this.qualifier, this.parameters));
    }
}
