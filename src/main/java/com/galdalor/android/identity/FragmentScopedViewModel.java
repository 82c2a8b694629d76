/*
 * Resolves an RtcConfiguration from the Koin scope held by a ScopedViewModel tied to the fragment.
 * Each invoke gets that view model through createViewModelLazy, using an RtcViewModelStoreProvider
 * for the fragment, reads its scope, and asks the scope for RtcConfiguration with the stored
 * qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopedViewModel extends Lambda implements Function0 {
   final Fragment fragment;
   final TextSource qualifier;
   final Function0 function0;

   public FragmentScopedViewModel(Fragment fragment, TextSource qualifier, Function0 function0) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.function0 = function0;
   }

   @Override
   @NotNull
   public final Object invoke() {
      Function0 owner = new RtcViewModelStoreProvider(this.fragment);
      // getValue is called at once, so the lazy only serves to fetch or create the view model in
      // the store the provider returns; the null factory producer leaves the library's default
      // factory in use.
      ScopedViewModel scopeHolder = (ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(ScopedViewModel.class), owner, (Function0)null).getValue();
      Scope scope = scopeHolder.getScope();
      return scope.get(Reflection.getOrCreateKotlinClass(RtcConfiguration.class), this.qualifier, this.function0);
   }
}
