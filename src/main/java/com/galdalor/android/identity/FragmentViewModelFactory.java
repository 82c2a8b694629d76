package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

public final class FragmentViewModelFactory extends x0a implements v88 {
    final Fragment $this_sharedStateViewModel;
    final gfe $qualifier;
    final v88 $parameters;

    public FragmentViewModelFactory(Fragment fragment, gfe qualifier, v88 parameters) {
        super(0);
        this.$this_sharedStateViewModel = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        final Fragment fragment = this.$this_sharedStateViewModel;
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(fragment);
        // Resolves ContactsJourneyViewModel2 through the owner from FragmentOwnerProducer and uses
        // its scope to resolve the requested view model.
        LazyViewModel lazyViewModel = (LazyViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_sharedStateViewModel, aqe.d(ContactsJourneyViewModel2.class), ownerProducer, null).getValue();
        Scope2 scope = lazyViewModel.getScope();
        mv9 viewModelClass = aqe.d(ContactsJourneyViewModel.class);
        gfe qualifier = this.$qualifier;
        v88 parameters = this.$parameters;
        // The store comes from this fragment, so the resolved ContactsJourneyViewModel is held per
        // fragment while its scope is shared.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        qa9.o(viewModelStore, "viewModelStore");
        return ScopeKt.resolveViewModel(scope, new ViewModelParams(viewModelClass, qualifier, parameters, null, viewModelStore, null, 40, null));
    }
}
