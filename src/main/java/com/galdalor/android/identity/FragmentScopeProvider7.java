/*
 * Resolves a PocketsJourneyConfiguration from the pockets journey's dependency scope. invoke gets
 * the fragment's PocketsJourneyScopeImpl view model, using JourneyViewModelStoreProvider8 to pick
 * the store. It reads that view model's scope and asks it for the configuration with the stored
 * qualifier and parameters. Fragments that end up with the same store share one view model, so
 * they resolve from the same scope.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeProvider7 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeProvider7(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        JourneyViewModelStoreProvider8 provider = new JourneyViewModelStoreProvider8(fragment);
        // getValue on the returned Lazy creates or reuses the view model at once; the cast to
        // ScopedViewModel is what exposes getScope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), provider, null).getValue()).getScope();
        KClass descriptor = Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class);
        return scope.get(descriptor, qualifier, parameters);
    }
}
