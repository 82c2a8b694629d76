/*
 * A no-argument function that resolves a UserProfileConfiguration from the DI scope of a
 * UserProfileModule view model, using the given qualifier and parameters.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopedConfigurationProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final TextSource qualifier;
   final Function0 parameters;

   @Override
   @NotNull
   public final Object invoke() {
      // The view model is scoped to the store this provider returns for the fragment, so fragments
      // that share that store share the module and its scope.
      FragmentViewModelStoreProvider ownerProducer = new FragmentViewModelStoreProvider(this.fragment);
      // createViewModelLazy creates or reuses the view model when getValue is called; the scope it
      // carries is what resolves the configuration.
      ResolverScope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), ownerProducer, null).getValue()).getScope();
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The qualifier and the parameters function go to the scope as given; either may pick a
      // different binding.
      return scope.resolve(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), qualifier, parameters);
   }

   public ScopedConfigurationProvider(Fragment fragment, TextSource qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
