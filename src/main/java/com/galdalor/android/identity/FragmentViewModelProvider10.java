package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

public final class FragmentViewModelProvider10 extends LambdaBase implements v88 {

    final Fragment fragment;
    final TextSource qualifier;
    final v88 parameters;

    public FragmentViewModelProvider10(Fragment fragment, TextSource qualifier, v88 parameters) {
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
        // The scope holder comes from the store chosen by the store provider, not necessarily this
        // fragment's.
        ScopeHolder scopeHolder = (ScopeHolder) FragmentViewModelLazyKt.createViewModelLazy(
                this.fragment, aqe.d(UserProfileModule.class),
                storeProducer, null).getValue();
        dhf scope = scopeHolder.getScope();
        ClassDescriptor3 modelClass = aqe.d(AddEmailViewModel.class);
        TextSource textSource = this.qualifier;
        v88 function0 = this.parameters;
        // The view model itself goes into this fragment's own store, so it lives as long as this
        // fragment, not the scope owner.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        qa9.o(viewModelStore, "viewModelStore");
        return KoinViewModelHelper.createViewModel(scope,
                new ViewModelRequest2(modelClass, textSource, function0, null, viewModelStore, null, 40, null));
    }
}
