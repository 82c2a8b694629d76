package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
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

/**
 * Lazily resolves PostalAddressViewModel from the Koin scope held by a UserProfileModule view
 * model. The result is kept in this fragment's own ViewModelStore.
 */
public final class PostalAddressViewModelProvider extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final TextSource $qualifier;
    final Function0 $parameters;



    public PostalAddressViewModelProvider(Fragment fragment, TextSource qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }



    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.$this_viewModel;
        UserProfileViewModelStoreProvider3 function0 = new UserProfileViewModelStoreProvider3(fragment);
        // The scope-holding view model lives in the store chosen by
        // UserProfileViewModelStoreProvider3. Fragments resolving to that store share one scope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), function0, null).getValue()).getScope();
        ViewModelStore viewModelStore = this.$this_viewModel.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(PostalAddressViewModel.class), this.$qualifier, this.$parameters, null, viewModelStore, null));
    }
}
