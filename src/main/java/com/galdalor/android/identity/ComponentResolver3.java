/*
 * Defers resolving a CsdConfiguration until invoke runs, then fetches it from the Koin root scope
 * reached through the stored Android component, using the stored qualifier and parameter supplier.
 * The resolved instance goes through transform, and transform's result is what invoke returns;
 * each call repeats the lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentResolver3 extends Lambda implements Function0 {
   final ComponentCallbacks component;
   final TextSource qualifier;
   final Function0 parameters;
   final Function1 transform;

   public ComponentResolver3(ComponentCallbacks component, TextSource qualifier, Function0 parameters, Function1 transform) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
      this.transform = transform;
   }

   @Override
   public final Object invoke() {
      // The root scope is used rather than any scope tied to the component, so the definition has
      // to be visible there or Koin's get fails.
      Scope koin = ComponentCallbackExtKt.getKoin(this.component).getScopeRegistry().getRootScope();
      Object instance = koin.get(Reflection.getOrCreateKotlinClass(CsdConfiguration.class), this.qualifier, this.parameters);
      return this.transform.invoke(instance);
   }
}
