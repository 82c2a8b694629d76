/*
 * Lazy provider of the CountryDataProvider registered in Koin. Each invoke finds the Koin instance
 * through the captured component callbacks and asks its root scope for that type, passing the
 * captured qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectLazy6 extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parametersProvider;

   public KoinInjectLazy6(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parametersProvider) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parametersProvider = parametersProvider;
   }

   @Override
   @NotNull
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Qualifier qualifier = this.qualifier;
      Function0 parametersProvider = this.parametersProvider;
      // The lookup always goes to the root scope, not to any narrower scope, and the instance
      // comes back typed only as Object.
      return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CountryDataProvider.class), qualifier, parametersProvider);
   }
}
