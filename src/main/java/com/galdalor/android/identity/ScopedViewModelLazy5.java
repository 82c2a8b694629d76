/*
 * Resolves a PaymentOrderViewModel for a fragment from a Koin scope. It first gets the
 * ParentScopeViewModel, created lazily for the fragment with a ViewModelOwner built on it, and
 * takes that view model's scope. It then resolves the payment order view model in that scope with
 * textSource and the given parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelLazy5 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource textSource;
    final Function0 parameters;

    public ScopedViewModelLazy5(Fragment fragment, TextSource textSource, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.textSource = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        ViewModelOwner owner = new ViewModelOwner(fragment);
        // The scope comes from the parent view model, so the resolved view model draws its
        // definitions from that shared scope rather than from a fresh one.
        KoinScope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment,
                Reflection.getOrCreateKotlinClass(ParentScopeViewModel.class), owner, null).getValue())
                .getScope();
        KotlinClass viewModelClass = Reflection.getOrCreateKotlinClass(PaymentOrderViewModel.class);
        TextSource textSource = this.textSource;
        Function0 parameters = this.parameters;
        // The payment order view model is kept in the fragment's own store, so it lives as long as
        // that fragment.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return KoinViewModelHelper.resolveViewModel(scope,
                new ViewModelParameters(viewModelClass, textSource, parameters, null, viewModelStore, null, 40, null));
    }
}
