/*
 * Resolves a StatementsInstanceId from the Koin root scope reached through the stored
 * ComponentCallbacks, wrapped as a no-argument function.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectLazyAlt extends Lambda implements Function0 {
   final ComponentCallbacks componentCallbacks;
   final TextSource qualifier;
   final Function0 parameters;

   public KoinInjectLazyAlt(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
      super(0);
      this.componentCallbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      ComponentCallbacks callbacks = this.componentCallbacks;
      // Each invoke performs a fresh root-scope lookup with the stored qualifier and parameter
      // supplier. Instance reuse across calls is decided by the Koin definition, not here.
      return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StatementsInstanceId.class), this.qualifier, this.parameters);
   }
}
