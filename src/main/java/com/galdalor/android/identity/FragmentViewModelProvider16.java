/*
 * Lazily resolves an AccountsViewModel from a dependency-injection scope held by a host view
 * model. invoke first gets the HostViewModel through the fragment's view-model lazy, with a
 * StoreOwner wrapping the fragment as the store owner, and takes that view model's scope. It then
 * asks that scope for AccountsViewModel, using the stored qualifier and parameter supplier and the
 * fragment's own ViewModelStore. Each invoke repeats both lookups, so the host view model must be
 * reachable whenever this runs.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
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

public final class FragmentViewModelProvider16 extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final TextSource $qualifier;
    final Function0 $parameters;

    public FragmentViewModelProvider16(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.$this_viewModel;
        StoreOwner storeOwner = new StoreOwner(fragment);
        // The cast requires the HostViewModel instance to be a ScopedViewModel; any other type
        // throws ClassCastException before a scope is obtained.
        Scope scopeFromViewModel = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_viewModel, Reflection.getOrCreateKotlinClass(HostViewModel.class), storeOwner, null).getValue()).getScopeFromViewModel();
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AccountsViewModel.class);
        TextSource p = this.$qualifier;
        Function0 function0 = this.$parameters;
        ViewModelStore viewModelStore = this.$this_viewModel.getViewModelStore();
        // A null store fails here with a named check, before the scope lookup is attempted.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scopeFromViewModel, new ViewModelParameter(orCreateKotlinClass, p, function0, null, viewModelStore, null, 40, null));
    }
}
