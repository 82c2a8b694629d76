/*
 * Zero-argument function that returns the request interceptor from the networking part of the
 * owner's component, repeating the lookup through DeferredTextOwner.getComponent on each invoke.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderLazy extends Lambda implements Function0 {
   final DeferredTextOwner owner;

   public ViewModelProviderLazy(DeferredTextOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @NotNull
   public final RequestInterceptor invoke() {
      return DeferredTextOwner.getComponent(this.owner).getNetworking().getRequestInterceptor();
   }
}
