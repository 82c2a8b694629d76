/*
 * Supplies a PhoneNumberViewModel from a Koin scope owned by another view model. invoke first
 * obtains the UserProfileModule view model through createViewModelLazy, using an owner producer
 * built from the fragment. It reads that model's scope and asks the scope for the phone-number
 * view model, passing the stored qualifier and parameter block.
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

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link PhoneNumberViewModel} from the scope of the fragment's {@link UserProfileModule}.
 */
public final class FragmentViewModelProvider8 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 block;

    public FragmentViewModelProvider8(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.block = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        FragmentStoreOwnerProducer ownerProducer = new FragmentStoreOwnerProducer(fragment);
        // A new lazy is created on every invoke. The null factory producer means the fragment's
        // default view model factory is used.
        Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), ownerProducer, null);
        // getValue creates or fetches the module view model, which must be a ScopedViewModel, or
        // the cast throws ClassCastException.
        Scope scope = ((ScopedViewModel) viewModelLazy.getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PhoneNumberViewModel.class);
        TextSource textSource = this.qualifier;
        Function0 function0 = this.block;
        // The phone-number view model is kept in this fragment's own ViewModelStore, while its
        // scope comes from the module view model.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(viewModelClass, textSource, function0, null, viewModelStore, null, 40, null));
    }
}
