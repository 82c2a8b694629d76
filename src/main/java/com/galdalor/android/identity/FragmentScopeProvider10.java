/*
 * Deferred lookup that, when invoked, gets the journey's scoped view model for a fragment. It then
 * resolves a ParamsAction from that view model's dependency scope, using a captured qualifier and
 * parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeProvider10 extends Lambda implements Function0 {
    final Fragment $this_scope;
    final TextSource $qualifier;
    final Function0 $parameters;

    public FragmentScopeProvider10(Fragment fragment, TextSource qualifier, Function0 function0) {
        super(0);
        this.$this_scope = fragment;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // getValue forces the view model to be created, or fetched from the store the producer
        // gives. A null factory producer means the default factory is used, and the result must be
        // a ScopedViewModel or the cast throws.
        FragmentViewModelStoreProducer storeProducer = new FragmentViewModelStoreProducer($this_scope);
        Scope scopeCore = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy($this_scope,
                Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProducer, null)
                .getValue()).getScope();
        // Resolution happens on each invoke. The parameter supplier is handed to the scope rather
        // than called here.
        Object invoke =
                scopeCore.get(Reflection.getOrCreateKotlinClass(ParamsAction.class), $qualifier,
                        $parameters);

        return invoke;
    }

}
