/*
 * Resolves the WelcomePresenter view model for a fragment through Koin. It first gets the
 * AppModule2 view model from the store given by WelcomeScopeStoreProducer and takes its scope. It
 * then asks that scope for a WelcomePresenter, using the captured qualifier and parameters.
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

public final class WelcomePresenterProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final TextSource qualifier;
   final Function0 parameters;

   public WelcomePresenterProvider(Fragment fragment, TextSource qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      Fragment fragment = this.fragment;
      WelcomeScopeStoreProducer storeProducer = new WelcomeScopeStoreProducer(this.fragment);
      Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(AppModule2.class), storeProducer, null).getValue()).getScope();
      Class presenterClass = WelcomePresenter.class;
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The fragment's own ViewModelStore is passed for the presenter, separate from the store
      // that supplied the scope.
      ViewModelStore viewModelStore = this.fragment.getViewModelStore();
      // Throws if the fragment returns a null store.
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      ViewModelParameter request = new ViewModelParameter(Reflection.getOrCreateKotlinClass(presenterClass), qualifier, parameters, null, viewModelStore, null);
      return ScopeExtKt.getViewModel(scope, request);
   }
}
