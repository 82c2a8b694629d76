/*
 * Zero-argument Kotlin function that resolves an AnalyticsSetup from Koin for the given Android
 * component, using the stored qualifier and parameters provider. invoke repeats the lookup each
 * time it is called; nothing is cached here.
 */
package com.galdalor.android.identity;


import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentInjectLazy extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parametersProvider;

   public ComponentInjectLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parametersProvider) {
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
      // Koin is reached through the component callbacks, and the lookup always goes to the root
      // scope rather than to any narrower scope. The qualifier and parametersProvider are passed
      // to that scope's get unchanged.
      return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsSetup.class), qualifier, parametersProvider);
   }
}
