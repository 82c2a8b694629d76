/*
 * Creates an AmountInputViewModel through Koin. invoke first fetches the PocketsJourneyScopeImpl
 * view model, via a PocketsScopeStoreProvider for the fragment, only to reach its Koin scope. It
 * then asks getViewModel to build the amount-input view model from that scope, using the stored
 * qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelLazy3 extends Lambda implements Function0 {
   final Fragment fragment;
   final TextSource qualifier;
   final Function0 parameters;

   public ScopedViewModelLazy3(Fragment fragment, TextSource qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      Fragment fragment = this.fragment;
      PocketsScopeStoreProvider storeProvider = new PocketsScopeStoreProvider(fragment);
      // The scope-holding view model lives in whichever store the provider returns, so its scope
      // can outlive this single fragment.
      Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), storeProvider, null).getValue()).getScope();
      // The amount-input view model itself is kept in the fragment's own store. It is therefore
      // cleared with this fragment, while its dependencies still come from the shared journey
      // scope.
      ViewModelStore viewModelStore = this.fragment.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return ScopeExtKt.getViewModel(scope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(AmountInputViewModel.class), this.qualifier, this.parameters, null, viewModelStore, null));
   }

}
