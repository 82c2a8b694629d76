/*
 * Singleton interceptor, reached through instance, that builds a copied chain carrying the result
 * of the call's resolve for the current chain, then proceeds on it with the same request.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class RequestCopyInterceptor implements RequestInterceptor2 {
   @NotNull
   public static final RequestCopyInterceptor instance = new RequestCopyInterceptor();

   @Override
   @NotNull
   public HttpResponse4 intercept(@NotNull RequestInterceptor2.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      // Any chain that is not a RealInterceptorChain throws ClassCastException here.
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      return RealInterceptorChain.copy$default(realChain, 0, realChain.getCall().resolve(realChain), null, 0, 0, 0, 61, null).proceed(realChain.getRequest());
   }

   private RequestCopyInterceptor() {
   }
}
