/*
 * Function0 that fetches a dependency from a Koin scope held by a view model, on every invoke.
 * Because no factory producer is passed, the fragment's default view model factory is used.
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

public final class FragmentScopedInstanceProvider
extends Lambda
implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentScopedInstanceProvider(Fragment fragment, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Looks up ResultListener3 in the scope carried by a AccountsAndTransactionsJourneyScopeImpl; qualifier and
        // parameters are passed through unchanged.
        ScopeViewModelStoreProvider storeProvider = new ScopeViewModelStoreProvider(this.fragment);
        // Each call builds a new lazy, but the store returns the view model already kept under the
        // same class, so repeated calls share one scope.
        Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy((Fragment)this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProvider, null).getValue()).getScope();
        return scope.get(Reflection.getOrCreateKotlinClass(ResultListener3.class), this.qualifier, this.parameters);
    }
}
