/*
 * Resolves the welcome screen's view model in two steps: it first obtains a shared scoped view
 * model whose Koin scope holds the definitions, then asks that scope for the WelcomeScreen2 view
 * model with the captured qualifier and parameters, kept in the fragment's own store.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WelcomeViewModelProvider extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final TextSource $qualifier;
    final Function0 $parameters;



    public WelcomeViewModelProvider(Fragment fragment, TextSource qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }



    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.$this_viewModel;
        // This store owner decides which store keeps the scoped view model, and with it how long
        // the scope lives.
        ScopeOwnerStoreProvider2 function0 = new ScopeOwnerStoreProvider2(fragment);
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(AppModule2.class), function0, null).getValue()).getScope();
        // Unlike the scope above, the welcome view model itself is stored per fragment.
        ViewModelStore viewModelStore = this.$this_viewModel.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(WelcomeScreen2.class), this.$qualifier, this.$parameters, null, viewModelStore, null));
    }
}
