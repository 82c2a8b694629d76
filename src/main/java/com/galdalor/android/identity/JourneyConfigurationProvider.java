/*
 * A deferred lookup of JourneyConfiguration from a journey's Koin scope. Each invoke fetches, or
 * first creates, the JourneyScopeImpl view model through the fragment's view-model lazy. The store
 * for that view model comes from JourneyOwnerProvider. The view model's scope is then asked for
 * the configuration with the stored qualifier and parameters.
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

public final class JourneyConfigurationProvider extends Lambda implements Function0 {
      final Fragment owner;
      final Qualifier qualifier;
      final Function0 parameters;

      public JourneyConfigurationProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
         super(0);
         this.owner = fragment;
         this.qualifier = qualifier;
         this.parameters = parameters;
      }

      @Override
      @NotNull
      public final Object invoke() {
         JourneyOwnerProvider ownerProvider = new JourneyOwnerProvider(this.owner);
         // The null factory producer keeps the default view-model factory. getValue creates the
         // view model only if the store does not already hold one.
         Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.owner, Reflection.getOrCreateKotlinClass(JourneyScopeImpl.class), ownerProvider, null).getValue()).getScope();
         Qualifier qualifier = this.qualifier;
         Function0 parameters = this.parameters;
         return scope.get(Reflection.getOrCreateKotlinClass(JourneyConfiguration.class), qualifier, parameters);
      }
   }
