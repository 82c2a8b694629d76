/*
 * Resolves a PocketsJourneyConfiguration from the Koin scope of a PocketsJourneyScopeImpl view
 * model. The view model is taken from the store that PocketsViewModelStoreProducer returns for the
 * fragment, and its scope then serves the lookup with the captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelProvider3 extends Lambda implements Function0 {
    final Fragment $fragment;
    final TextSource $qualifier;
    final Function0 $parameters;

    public ScopedViewModelProvider3(Fragment fragment, TextSource qualifier, Function0 function0) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        PocketsViewModelStoreProducer factoryPromise = new PocketsViewModelStoreProducer(this.$fragment);
        // getValue creates or fetches the view model at once with the default factory. Since a
        // store keeps one instance per class, calls that get the same store share one scope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), factoryPromise, null).getValue()).getScope();
        TextSource textSource = this.$qualifier;
        Function0 function0 = this.$parameters;
        // The qualifier and parameters pass through unchanged.
        return scope.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), textSource, function0);
    }
}
