/*
 * Lazy-injection provider: each invoke asks the Koin root scope tied to the captured component for
 * a Callback, using the captured qualifier and parameter supplier. The requested type is fixed to
 * Callback, and nothing is cached here, so each call performs a fresh lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectLazy extends Lambda implements Function0 {
   final TextSource qualifier;
   final ComponentCallbacks component;
   final Function0 parameters;

   public KoinInjectLazy(ComponentCallbacks component, TextSource qualifier, Function0 parameters) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.component).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Callback.class), this.qualifier, this.parameters);
   }
}
