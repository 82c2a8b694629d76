/*
 * Function object that, on each invoke, resolves a PaymentNotificationConfiguration from the root
 * scope of the Koin container reached through the given component callbacks. It uses the stored
 * qualifier and parameter supplier, then returns the result of passing that object through the
 * transform.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentLazyInjector extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parameters;
   final Function1 transform;

   public ComponentLazyInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters, Function1 transform) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
      this.transform = transform;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      Object resolved = ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PaymentNotificationConfiguration.class), qualifier, parameters);
      // Nothing is cached here, so every invoke repeats both the lookup and the transform.
      return this.transform.invoke(resolved);
   }
}
