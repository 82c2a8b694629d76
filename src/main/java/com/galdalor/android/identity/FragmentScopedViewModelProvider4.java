/*
 * Zero-argument function that resolves a TransactionTileDetailDefinition from a Koin scope,
 * passing through the stored qualifier and parameters. The scope belongs to an
 * AccountsAndTransactionsJourneyScopeImpl view model, which is obtained for the fragment through
 * createViewModelLazy using a store supplied by JourneyViewModelStoreProvider15.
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

/**
 * Resolves the definition from the scope held by the fragment's AccountsAndTransactionsJourneyScopeImpl.
 */
public final class FragmentScopedViewModelProvider4 extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentScopedViewModelProvider4(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Resolves the definition from the scope of the fragment's scope view model.
     */
    @Override
    @NotNull
    public final Object invoke() {
        JourneyViewModelStoreProvider15 storeProducer = new JourneyViewModelStoreProvider15(this.fragment);
        // A null factory producer makes createViewModelLazy use the fragment's default factory.
        // getValue creates the view model in that store or reuses the one already there, so calls
        // against the same store share one scope.
        Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(
                this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProducer, null).getValue()
        ).getScope();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return scope.get(Reflection.getOrCreateKotlinClass(TransactionTileDetailDefinition.class), qualifier, parameters);
    }
}
