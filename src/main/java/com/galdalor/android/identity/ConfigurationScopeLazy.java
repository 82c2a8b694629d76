/*
 * Lazy supplier for a Fragment: each invoke obtains the journey-scope ViewModel via
 * createViewModelLazy, with JourneyOwnerStoreProvider supplying the store owner. It then resolves
 * AccountsAndTransactionsConfiguration from that ViewModel's Koin scope using the stored qualifier
 * and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConfigurationScopeLazy extends Lambda<AccountsAndTransactionsConfiguration> implements Function0<AccountsAndTransactionsConfiguration> {
    final Fragment fragment;
    final Qualifier qualifier;

    public ConfigurationScopeLazy(Fragment fragment, Qualifier textSource, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    final Function0 parameters;

    @Override
    @NotNull
    public final AccountsAndTransactionsConfiguration invoke() {
        Fragment fragment2 = this.fragment;
        JourneyOwnerStoreProvider ownerProducer = new JourneyOwnerStoreProvider(fragment2);
        // Koin's get throws rather than returning null when nothing matches the type and
        // qualifier; the parameters function is passed on for the definition to read.
        return (AccountsAndTransactionsConfiguration) (((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment2, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), this.qualifier, this.parameters));
    }
}
