/*
 * Zero-argument function that resolves an AccountDetailsState from the Koin container reached
 * through an Android ComponentCallbacks. It uses a stored qualifier and a stored parameters
 * supplier.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class KoinResolver2 extends FunctionReference implements Function0 {
   final ComponentCallbacks callbacks;

   final TextSource qualifier;

   final Function0 parameters;

   public KoinResolver2(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {

      ComponentCallbacks callbacks = this.callbacks;

      TextSource qualifier = this.qualifier;

      Function0 parameters = this.parameters;

      // No result is cached, so each invoke makes a new Koin lookup. parameters is handed over as
      // the Function0 itself, not as its value.
      return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), qualifier, parameters);

   }
}
