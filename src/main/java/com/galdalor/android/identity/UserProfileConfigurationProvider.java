package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the UserProfileConfiguration from the scope held by the fragment's UserProfileModule
 * view model.
 */
public final class UserProfileConfigurationProvider extends Lambda implements Function0 {
      final Fragment owner;
      final Qualifier qualifier;
      final Function0 parameters;

      public UserProfileConfigurationProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
         super(0);
         this.owner = fragment;
         this.qualifier = qualifier;
         this.parameters = parameters;
      }

      @Override
      @NotNull
      public final Object invoke() {
         UserProfileOwnerProvider ownerProvider = new UserProfileOwnerProvider(this.owner);
         // The owner's ViewModelStore returns the same view model on later calls, so the
         // configuration comes from one shared scope.
         Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.owner, Reflection.getOrCreateKotlinClass(UserProfileModule.class), ownerProvider, null).getValue()).getScope();
         Qualifier qualifier = this.qualifier;
         Function0 parameters = this.parameters;
         // The qualifier and parameters are passed through unchanged to the scope lookup.
         return scope.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), qualifier, parameters);
      }
   }
