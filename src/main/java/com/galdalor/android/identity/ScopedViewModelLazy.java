/*
 * Lazily resolves the user profile configuration for a fragment from a dependency scope. The scope
 * is taken from a user profile module view model, obtained through the fragment's view model lazy
 * with a store producer for that fragment. The stored qualifier and parameters function are then
 * passed to the scope lookup.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelLazy extends Lambda implements Function0 {
   final Fragment this$0;
   final TextSource qualifier;
   final Function0 parameters;

   public ScopedViewModelLazy(Fragment $receiver, TextSource qualifier, Function0 parameters) {
      super(0);
      this.this$0 = $receiver;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      ScopeStoreProducer factoryPromise = new ScopeStoreProducer(this.this$0);
      Scope scope = ((ScopeComponent) FragmentViewModelLazyKt.createViewModelLazy(this.this$0, Reflection.getOrCreateKotlinClass(UserProfileModule.class), factoryPromise, null).getValue()).getScope();
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return scope.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), qualifier, parameters);
   }
}
