/*
 * A no-argument function that resolves an ErrorResponseHandler from the Koin container of the
 * given Android component. It passes along the stored qualifier and parameter supplier on each
 * call.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyGetter2 extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parameters;

   public KoinLazyGetter2(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      // Nothing is cached here: each invocation asks Koin again, so the Koin definition decides
      // whether the same instance comes back.
      return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(ErrorResponseHandler.class), this.qualifier, this.parameters);
   }
}
