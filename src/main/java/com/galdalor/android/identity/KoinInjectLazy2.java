/*
 * Zero-argument function that resolves a PpiConfiguration from the Koin root scope of the given
 * component and returns it passed through mapper.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectLazy2 extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parametersProvider;
   final Function1 mapper;

   public KoinInjectLazy2(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parametersProvider, Function1 mapper) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parametersProvider = parametersProvider;
      this.mapper = mapper;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Qualifier qualifier = this.qualifier;
      Function0 parametersProvider = this.parametersProvider;
      // The lookup always uses the root scope, not any narrower scope, with the stored qualifier
      // and parameter supplier. It runs on every invoke, so nothing is cached here, and the
      // mapper's result becomes the return value.
      Object instance = ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PpiConfiguration.class), qualifier, parametersProvider);
      return this.mapper.invoke(instance);
   }
}
