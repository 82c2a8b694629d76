/*
 * A no-argument Kotlin function object that resolves a PocketsJourneyConfiguration from a Koin
 * scope. It obtains the PocketsJourneyScopeImpl view model through a fragment view model lazy,
 * takes that view model's scope, and asks it for the configuration with the captured qualifier and
 * parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeViewModelLazy2 extends Lambda implements Function0 {
    final Fragment fragment;

    final TextSource qualifier;

    final Function0 parameters;

    public FragmentScopeViewModelLazy2(Fragment fragment, TextSource target, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = target;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        PocketsViewModelStoreProvider8 pocketsViewModelStoreProvider8 = new PocketsViewModelStoreProvider8(this.fragment);
        // The store comes from PocketsViewModelStoreProvider8, so the scope view model lives
        // wherever that provider points for this fragment. The lazy is created and read
        // immediately on every call.
        Scope scope2 = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), pocketsViewModelStoreProvider8, null).getValue()).getScope();
        return scope2.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), this.qualifier, this.parameters);
    }
}
