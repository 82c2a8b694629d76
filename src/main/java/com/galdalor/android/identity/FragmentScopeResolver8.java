package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves the accounts and transactions configuration from the scope held by a view model tied to
 * the fragment.
 */
public final class FragmentScopeResolver8 extends LambdaBase implements NoArgFunction {
   final Fragment fragment;
   final TextSource qualifier;
   final NoArgFunction parameters;

   public FragmentScopeResolver8(Fragment fragment, TextSource qualifier, NoArgFunction parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      // Supplies the fragment-based owner for the view model lookup below.
      FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this.fragment);
      ScopedViewModel viewModel = (ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, ReflectionSupport.classOf(AccountsAndTransactionsJourneyScopeImpl.class), ownerProducer, null).getValue();
      Scope2 scope = viewModel.getScope();
      TextSource qualifier = this.qualifier;
      NoArgFunction parameters = this.parameters;
      // qualifier and parameters are passed to resolve unchanged, so they decide which
      // configuration binding the scope returns.
      Object configuration = scope.resolve(ReflectionSupport.classOf(AccountsAndTransactionsConfiguration.class), qualifier, parameters);
      return configuration;
   }
}
