/*
 * A deferred lookup of UserProfileConfiguration, resolved on each invoke with the stored qualifier
 * and parameters. It resolves from the global Koin context rather than a fragment's scope, so the
 * result does not depend on the fragment it holds.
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

public final class UserProfileConfigurationProvider extends Lambda<UserProfileConfiguration> implements Function0<UserProfileConfiguration> {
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
      public final UserProfileConfiguration invoke() {
         // The host's configuration, from the app's Koin.
         Qualifier qualifier = this.qualifier;
         Function0 parameters = this.parameters;
         // GlobalContext.get throws IllegalStateException if Koin has not been started. Koin's get
         // also throws, rather than returning null, when no matching definition exists.
         return (UserProfileConfiguration) org.koin.core.context.GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), qualifier, parameters);
      }
   }
