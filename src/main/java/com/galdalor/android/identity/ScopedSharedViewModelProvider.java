package com.galdalor.android.identity;

import org.koin.core.scope.KoinScopeComponent;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Looks up the tile navigator (NavigationTarget2) in the journey scope for this fragment.
 */
public final class ScopedSharedViewModelProvider extends Lambda implements Function0 {
    final Fragment $this_sharedViewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ScopedSharedViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_sharedViewModel = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        JourneyScopeStoreResolver parametersResolver = new JourneyScopeStoreResolver(this.$this_sharedViewModel);
        // The scope comes from a AccountsAndTransactionsJourneyScopeImpl in the store that
        // JourneyScopeStoreResolver supplies, so it lasts as long as that store.
        Scope foundOrCreatedScope = ((KoinScopeComponent) FragmentViewModelLazyKt.createViewModelLazy(this.$this_sharedViewModel, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), parametersResolver, null).getValue()).getScope();
        KClass resolver = Reflection.getOrCreateKotlinClass(NavigationTarget2.class);
        // Resolved directly from the scope with the qualifier and parameters, not through a
        // ViewModelStore.
        return foundOrCreatedScope.get(resolver, this.$qualifier, this.$parameters);
    }
}
