/*
 * Zero-argument function that holds one CoroutineScope and returns that same instance on each
 * invoke, so every caller of the provider shares the scope given at construction.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class SharedScopeProvider extends Lambda implements Function0 {
   final CoroutineScope scope;

   public SharedScopeProvider(CoroutineScope scope) {
      super(0);
      this.scope = scope;
   }

   @Override
   @NotNull
   public final CoroutineScope invoke() {
      return this.scope;
   }
}
