/*
 * On each invoke, resolves a PocketsJourneyConfiguration from a Koin scope. It gets the fragment's
 * PocketsJourneyScopeImpl view model, held in the store that PocketsViewModelStoreProvider11
 * picks, and casts it to ScopedViewModel to reach its scope. It then asks that scope for the
 * configuration, using the qualifier and parameters captured at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelLazy4 extends Lambda implements Function0 {
  final Fragment fragment;

  final Qualifier qualifier;

  final Function0 parameters;

  public ScopedViewModelLazy4(Fragment fragment, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.fragment = fragment;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @NotNull
  public final Object invoke() {
    PocketsViewModelStoreProvider11 storeProvider = new PocketsViewModelStoreProvider11(fragment);
    // The null factory argument means the fragment's default view model factory is used. getValue
    // creates the view model on first access and otherwise returns the one already in the store,
    // so invokes that resolve to the same store share one scope.
    Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(fragment,
        Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), storeProvider, null)
        .getValue()).getScope();
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    // Koin's get throws when the scope has no definition matching this class and qualifier.
    return scope.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), qualifier, parameters);
  }
}
