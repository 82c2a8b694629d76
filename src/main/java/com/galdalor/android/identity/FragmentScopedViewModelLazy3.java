/*
 * A zero-argument function that resolves a ScopedViewModelType from a Koin scope tied to a
 * fragment. Each call wraps the fragment in a ViewModelStoreOwnerProvider2 and gets
 * AccountsAndTransactionsJourneyScopeImpl through createViewModelLazy. It casts that object to Vm
 * to reach its scope, then asks the scope for ScopedViewModelType using the stored qualifier and
 * parameter supplier.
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

public final class FragmentScopedViewModelLazy3 extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    /**
     * Supplies the parameters Koin passes on to the definition when it creates the instance.
     */
    final Function0 parameters;

    public FragmentScopedViewModelLazy3(Fragment fragment, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        ViewModelStoreOwnerProvider2 provider2 =
                new ViewModelStoreOwnerProvider2(fragment);
        // The ViewModel store returns the same AccountsAndTransactionsJourneyScopeImpl while the store lives, so
        // repeated calls share one scope.
        Scope scope = ((Vm) FragmentViewModelLazyKt.createViewModelLazy(
                fragment,
                Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class),
                provider2, null).getValue()).getScope();
        // Koin resolves the class under the given qualifier and throws if the scope has no
        // matching definition.
        return scope.get(
                Reflection.getOrCreateKotlinClass(ScopedViewModelType.class),
                qualifier,
                parameters
        );
    }
}
