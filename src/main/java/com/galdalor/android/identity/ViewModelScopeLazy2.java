/*
 * Resolves a PocketsJourneyConfiguration from the Koin scope of a PocketsJourneyScopeImpl view
 * model. invoke creates that view model lazily, in the store that PocketsJourneyViewModelStore
 * gives for the fragment, and reads it at once. It then asks the view model's scope for the
 * configuration with the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelScopeLazy2 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public ViewModelScopeLazy2(Fragment fragment, TextSource TextSource, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = TextSource;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        final PocketsJourneyViewModelStore pocketsJourneyViewModelStore = new PocketsJourneyViewModelStore(fragment);
        // getValue creates or reuses the view model in that store, so every call with the same
        // store resolves from the same scope.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), pocketsJourneyViewModelStore, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), qualifier, parameters);
    }
}
