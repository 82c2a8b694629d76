/*
 * Lazily builds an AddEmailViewModel for a fragment. It first fetches or creates a
 * UserProfileModule view model in the store given by UserProfileViewModelStoreProvider2 and takes
 * its scope. It then asks that scope for the AddEmailViewModel through a ViewModelParameter built
 * from the stored qualifier and parameters. The scope holder lives in the provider's store, but
 * AddEmailViewModel is stored in the fragment's own ViewModelStore, so the two can differ in
 * lifetime.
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

public final class FragmentViewModelProvider10 extends Lambda implements Function0 {

    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentViewModelProvider10(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment scopeOwner = this.fragment;
        UserProfileViewModelStoreProvider2 storeProducer = new UserProfileViewModelStoreProvider2(
                scopeOwner);
        // A null factory producer means the fragment's default factory creates the holder, and
        // getValue() forces the lookup now.
        ScopedViewModel scopeHolder = (ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(
                this.fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class),
                storeProducer, null).getValue();
        Scope scope = scopeHolder.getScope();
        KClass modelClass = Reflection.getOrCreateKotlinClass(AddEmailViewModel.class);
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // The fragment's own store, not the one from storeProducer, holds the resulting view
        // model.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        // Throws if the fragment returns a null store, before the view model is requested.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope,
                new ViewModelParameter(modelClass, textSource, function0, null, viewModelStore, null, 40, null));
    }
}
