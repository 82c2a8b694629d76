/*
 * A no-argument function that asks Koin's root scope for a BuildInfo each time it is invoked. The
 * Koin instance is reached through the held ComponentCallbacks, and the lookup uses the stored
 * qualifier and parameters supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentResolver4 extends Lambda implements Function0 {
   
   final ComponentCallbacks component;
   final TextSource qualifier;
   final Function0 parameters;
   
   public ComponentResolver4(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
      super(0);
      this.component = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
   
   @Override
   @NotNull
   public final Object invoke() {
      ComponentCallbacks component = this.component;
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The scope lookup runs on every invoke, not at construction, so it sees the scope's
      // definitions as they are at call time.
      return ComponentCallbackExtKt.getKoin(component).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BuildInfo.class), qualifier, parameters);
   }
}
