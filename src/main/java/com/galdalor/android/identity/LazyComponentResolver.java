/*
 * Defers a Koin lookup until invoked. It then resolves an ActionListener2 from the root scope of
 * the Koin instance reached through the captured ComponentCallbacks, passing the stored qualifier
 * and parameters supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyComponentResolver extends Lambda implements Function0 {
   final ComponentCallbacks componentCallbacks;
   final TextSource qualifier;
   final Function0 parameters;

   public LazyComponentResolver(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 parameters) {
      super(0);
      this.componentCallbacks = componentCallbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      ComponentCallbacks componentCallbacks = this.componentCallbacks;
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The lookup is repeated on every invoke, and any error Koin raises while resolving
      // propagates out of this call.
      return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ActionListener2.class), qualifier, parameters);
   }
}
