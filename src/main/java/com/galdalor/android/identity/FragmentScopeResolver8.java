/*
 * Resolves an AccountsAndTransactionsConfiguration from a Koin scope tied to a fragment when
 * invoked. It gets the AccountsAndTransactionsJourneyScopeImpl view model through
 * createViewModelLazy, with a FragmentOwnerProducer built from the fragment as the owner. It then
 * asks that view model's scope for the configuration, using the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopeResolver8 extends Lambda implements Function0 {
   final Fragment fragment;
   final TextSource qualifier;
   final Function0 parameters;

   public FragmentScopeResolver8(Fragment fragment, TextSource qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this.fragment);
      // getValue is read at once, so the view model lookup runs on every invoke and nothing is
      // cached in this object.
      ScopedViewModel viewModel = (ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), ownerProducer, null).getValue();
      Scope scope = viewModel.getScope();
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      Object configuration = scope.get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier, parameters);
      return configuration;
   }
}
