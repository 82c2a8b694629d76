/*
 * Zero-argument function that resolves a RequestCallback from the Koin scope held by a
 * JourneyScopeViewModel tied to the fragment. invoke builds a view-model lazy for the fragment,
 * using a FragmentStoreOwner as its store owner, and reads its value. It then looks up the
 * RequestCallback in that view model's scope with the stored qualifier and parameters.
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

public final class FragmentViewModelScopeProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final Qualifier qualifier;
   final Function0 parametersProvider;

   public FragmentViewModelScopeProvider(Fragment fragment, Qualifier qualifier, Function0 parametersProvider) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parametersProvider = parametersProvider;
   }

   @Override
   @NotNull
   public final Object invoke() {
      FragmentStoreOwner storeOwner = new FragmentStoreOwner(this.fragment);
      // A null factory producer makes createViewModelLazy use the default factory. getValue
      // returns the view model already in the store or creates one, and the result is cast to
      // ScopedViewModel to reach its scope.
      Scope scopedViewModel = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(JourneyScopeViewModel.class), storeOwner, (Function0)null).getValue()).getScope();
      return scopedViewModel.get(Reflection.getOrCreateKotlinClass(RequestCallback.class), this.qualifier, this.parametersProvider);
   }
}
