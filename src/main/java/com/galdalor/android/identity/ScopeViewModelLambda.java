/*
 * Resolves a PocketsJourneyConfiguration from a Koin scope. It obtains the PocketsJourneyScopeImpl
 * view model for the fragment, with PocketsScopeOwnerResolver choosing the ViewModelStore owner,
 * and then asks that view model's scope for the configuration using the stored qualifier and
 * parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopeViewModelLambda extends Lambda implements Function0 {
   final Fragment fragment;
   final TextSource qualifier;
   final Function0 parameters;

   public ScopeViewModelLambda(Fragment fragment, TextSource qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @NotNull
   public final Object invoke() {
      PocketsScopeOwnerResolver ownerResolver = new PocketsScopeOwnerResolver(this.fragment);
      // The view model that holds the scope is created on first access and then reused from the
      // chosen store, so fragments that resolve to the same owner get the same scope.
      Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), ownerResolver, null).getValue()).getScope();
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return scope.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), qualifier, parameters);
   }
}
