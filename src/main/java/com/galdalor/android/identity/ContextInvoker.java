/*
 * No-argument Kotlin function that creates a new SharedPreferencesProvider from the captured
 * Context on every call. Nothing is cached, so repeated calls return distinct instances.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextInvoker extends Lambda implements Function0 {
   final Context context;

   public ContextInvoker(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   @NotNull
   public final SharedPreferencesProvider invoke() {
      return new SharedPreferencesProvider(this.context);
   }
}
