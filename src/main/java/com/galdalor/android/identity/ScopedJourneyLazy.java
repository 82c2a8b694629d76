/*
 * Resolves a UserProfileConfiguration from a Koin scope. invoke obtains the UserProfileModule view
 * model through createViewModelLazy, using a UserProfileScopeStoreOwner for the fragment. It then
 * takes that view model's scope and gets the configuration with the stored qualifier and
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

public final class ScopedJourneyLazy extends Lambda implements Function0 {
   final Fragment fragment;
   final TextSource qualifier;
   final Function0 parameters;

   public ScopedJourneyLazy(Fragment fragment, TextSource qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      UserProfileScopeStoreOwner storeOwner = new UserProfileScopeStoreOwner(this.fragment);
      // The store owner decides which ViewModelStore keeps the scope view model. Fragments
      // resolving through the same store therefore share one scope, and the cast assumes
      // UserProfileModule is a ScopedViewModel.
      Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), storeOwner, null).getValue()).getScope();
      // The lookup runs again on every invoke; nothing here caches the resolved configuration.
      return scope.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), this.qualifier, this.parameters);
   }

}
