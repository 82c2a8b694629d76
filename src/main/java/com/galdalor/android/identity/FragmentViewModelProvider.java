/*
 * Supplies the EnterNewPasswordViewModel for a fragment. It first obtains the user profile
 * module's scoped view model through the fragment's view model lazy, then resolves the password
 * view model from that module's Koin scope, stored in the fragment's own ViewModelStore.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 parametersFactory;
    final TextSource qualifier;

    public FragmentViewModelProvider(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.parametersFactory = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The module view model is created with a store lambda built from the fragment. Its Koin
        // scope is what the password view model is looked up in, so that view model draws its
        // dependencies from the user profile module.
        Scope scope2 = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), new UserProfileStoreLambda(this.fragment), null).getValue()).getScope();
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The qualifier and the parameters factory are passed through unchanged, so Koin can pick
        // a qualified definition and build constructor parameters lazily.
        ViewModelParameter viewModelRequest2 = new ViewModelParameter(Reflection.getOrCreateKotlinClass(EnterNewPasswordViewModel.class), this.qualifier, this.parametersFactory, null, viewModelStore, null, 40, null);
        return ScopeExtKt.getViewModel(scope2, viewModelRequest2);
    }
}
