/*
 * Creates the PostalAddressViewModel inside a Koin scope when invoked. It first gets a
 * UserProfileModule view model through the fragment's view model lazy, using a store from
 * InjectedFragmentsViewModelStoreProvider, and takes its scope. It then asks that scope for a
 * PostalAddressViewModel kept in the fragment's own ViewModelStore, passing the held text source
 * and parameter provider.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PostalAddressViewModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 parametersProvider;
    final TextSource textSource;

    public PostalAddressViewModelLazy(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.textSource = textSource;
        this.parametersProvider = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        InjectedFragmentsViewModelStoreProvider injectedFragmentsViewModelStoreProvider = new InjectedFragmentsViewModelStoreProvider(fragment);
        // getValue creates the module view model or reuses an existing one in the chosen store.
        // The cast requires it to be a ScopedViewModel, and its scope supplies the dependencies
        // for the address view model.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), injectedFragmentsViewModelStoreProvider, null).getValue()).getScope();
        Fragment fragment2 = this.fragment;
        KClass d = Reflection.getOrCreateKotlinClass(PostalAddressViewModel.class);
        TextSource textSource = this.textSource;
        Function0 function0 = this.parametersProvider;
        // The address view model lives in this fragment's own store. It is reused on later invokes
        // for the same fragment and cleared along with that store.
        ViewModelStore viewModelStore = fragment2.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(d, textSource, function0, null, viewModelStore, null));
    }
}
