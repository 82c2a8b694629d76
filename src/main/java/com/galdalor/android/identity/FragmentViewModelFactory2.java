/*
 * Resolves DashboardViewModel2 from the Koin scope carried by an
 * AccountsAndTransactionsJourneyScopeImpl view model, then keeps the result in the fragment's own
 * ViewModelStore.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FragmentViewModelFactory2 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;

    final Function0 parameters;
    public FragmentViewModelFactory2(Fragment $fragment, TextSource $qualifier, Function0 $parameters) {
        super(0);
        fragment = $fragment;
        qualifier = $qualifier;
        parameters = $parameters;
    }
    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment owner = this.fragment;
        // The scope-holding view model lives in the store supplied by storeProducer, so anything
        // else reading that store shares the same scope.
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner);
        // getValue is read at once, so this invoke creates the scope-holding view model if its
        // store has none yet; the cast to ScopedViewModel exposes its Koin scope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment,
                Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProducer, null)
                .getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DashboardViewModel2.class);
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Only the scope is borrowed: the dashboard view model itself is kept in the fragment's
        // store, and checkNotNullExpressionValue throws if that store is null.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeViewModels.resolveViewModel(scope,
                new ViewModelParameters(viewModelClass, qualifier, parameters, null, viewModelStore, null, 40, null));
    }
}
