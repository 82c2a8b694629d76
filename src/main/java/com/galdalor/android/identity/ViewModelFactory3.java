/*
 * ViewModelProvider.Factory that obtains view models from a Koin scope, using the class, factory
 * and extras held in the request.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {
   final ViewModelRequest args;
   final Scope provider;

   public ViewModelFactory3(Scope provider, ViewModelRequest args) {
      this.provider = provider;
      this.args = args;
   }

   @Override
   @NotNull
   public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
      // modelClass is used only for the cast; the scope lookup uses the request's class.
      return (T) this.provider.get(this.args.getClazz(), this.args.getFactory(), this.args.getExtras());
   }
}
