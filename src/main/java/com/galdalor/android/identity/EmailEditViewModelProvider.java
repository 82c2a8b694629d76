/*
 * Zero-argument function that resolves an EmailEditViewModel for a fragment through Koin. invoke
 * first gets the UserProfileModule view model, whose store comes from a
 * UserProfileViewModelStoreProvider built from the fragment, and takes that view model's Koin
 * Scope. It then asks that scope for the EmailEditViewModel, using the stored qualifier and
 * parameters, and keeps the result in the fragment's own ViewModelStore.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.identity.journey.userprofile.email.edit.EmailEditViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EmailEditViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;

    /**
     * Koin qualifier, passed unchanged to ViewModelParameter.
     */
    final TextSource qualifier;

    /**
     * Parameter supplier, passed to ViewModelParameter without being called here.
     */
    final Function0 parameters;

    public EmailEditViewModelProvider(Fragment fragment2, TextSource textSource, Function0 function) {
        super(0);
        this.fragment  = fragment2;
        this.qualifier  = textSource;
        this.parameters  = function;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment2 = this.fragment;
        UserProfileViewModelStoreProvider userProfileViewModelStoreProvider = new UserProfileViewModelStoreProvider(fragment2);
        // The UserProfileModule instance must be a ScopedViewModel, or this cast throws
        // ClassCastException. The EmailEditViewModel is resolved inside the scope it holds.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), userProfileViewModelStoreProvider, null).getValue()).getScope();
        // The EmailEditViewModel is cached in this fragment's store, not in the store that holds
        // UserProfileModule.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(EmailEditViewModel.class), this.qualifier, this.parameters, null, viewModelStore, null));
    }
}
