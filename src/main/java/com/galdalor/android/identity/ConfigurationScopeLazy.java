package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazily resolves AccountsAndTransactionsConfiguration from the journey scope, using the given
 * qualifier and parameters.
 */
public final class ConfigurationScopeLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;

    public ConfigurationScopeLazy(Fragment fragment2, TextSource textSource, Function0 function0) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = textSource;
        this.parameters = function0;
    }

    final Function0 parameters;

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment2 = this.fragment;
        ConfigurationScopeOwnerProducer ownerProducer = new ConfigurationScopeOwnerProducer(fragment2);
        // Each invoke looks up the journey view model again and resolves from its scope. Nothing
        // is cached in this class.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment2, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope().resolve(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), this.qualifier, this.parameters);
    }
}
