/*
 * Produces the PocketTransactionsViewModel for a fragment, as a function that takes no arguments.
 * It first gets the pocket journey scope view model, using an owner supplied by
 * JourneyScopeOwnerProducer for that fragment, and takes its Koin scope. It then resolves the
 * transactions view model from that scope with the given qualifier and parameter producer, keeping
 * it in the fragment's own ViewModelStore.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PocketTransactionsViewModelProducer extends Lambda implements Function0 {
   final Fragment fragment;
   final Qualifier qualifier;
   final Function0 factoryProducer;

   public PocketTransactionsViewModelProducer(Fragment fragment, Qualifier qualifier, Function0 factoryProducer) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.factoryProducer = factoryProducer;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      Fragment fragment = this.fragment;
      JourneyScopeOwnerProducer ownerProducer = new JourneyScopeOwnerProducer(fragment);
      // The lazy is created and read at once on each call, so the scope view model is looked up
      // again every time invoke runs.
      Scope scope = ((LazyViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope();
      KClass clazz = Reflection.getOrCreateKotlinClass(PocketTransactionsViewModel.class);
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.factoryProducer;
      ViewModelStore viewModelStore = this.fragment.getViewModelStore();
      return ScopeKt.getViewModel(scope, new ViewModelParams(clazz, qualifier, parameters, null, viewModelStore, null));
   }
}
