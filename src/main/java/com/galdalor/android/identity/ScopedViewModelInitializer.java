package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves a PocketsViewModel within the scope of a separate PocketsJourneyScopeImpl view model,
 * not within the fragment alone.
 */
public final class ScopedViewModelInitializer extends x0a implements v88 {
    final Fragment fragment;

    final gfe qualifier;

    final v88 parameters;

    public ScopedViewModelInitializer(Fragment fragment, gfe qualifier, v88 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The journey scope's view model gets its store from PocketsStoreProvider, while the
        // PocketsViewModel itself is kept in the fragment's own viewModelStore.
        PocketsStoreProvider ownerProducer = new PocketsStoreProvider(this.fragment);
        dhf scope = ((iz9) FragmentViewModelLazyKt.createViewModelLazy(
                this.fragment, aqe.d(PocketsJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope();
        mv9 clazz = aqe.d(PocketsViewModel.class);
        gfe qualifier = this.qualifier;
        v88 parameters = this.parameters;
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        qa9.o(viewModelStore, "viewModelStore");
        return lhf.c(scope,
                new zak(clazz, qualifier, parameters, null, viewModelStore, null, 40, null));
    }
}
