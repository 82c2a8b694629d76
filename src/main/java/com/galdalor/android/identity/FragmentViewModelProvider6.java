/*
 * Resolves a PocketsJourneyConfiguration when invoked. It obtains a PocketsJourneyScopeImpl view
 * model for the fragment and asks that view model's scope for the configuration, passing the
 * captured qualifier and parameters function.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelProvider6 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentViewModelProvider6(Fragment hostFragment, TextSource qualifierValue, Function0 function0) {
        super(0);
        fragment = hostFragment;
        qualifier = qualifierValue;
        parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        PocketsViewModelStoreProvider5 storeProducer = new PocketsViewModelStoreProvider5(fragment);
        // The view model comes from the store that PocketsViewModelStoreProvider5 yields for the
        // fragment. The null factory argument leaves createViewModelLazy to its default factory.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), storeProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), qualifier, parameters);
    }
}
