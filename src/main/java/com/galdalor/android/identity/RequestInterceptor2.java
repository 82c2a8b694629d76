/*
 * Declares an interceptor that takes a Chain and returns a response. A companion Factory wraps a
 * SingleArgBlock in a BlockInterceptor to produce one. Chain exposes the current request and call,
 * connect, read and write timeouts that can be replaced per call, and proceed, which passes a
 * request on and returns its response.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface RequestInterceptor2 {
   @NotNull
   Factory Companion = Factory.INSTANCE;

   @NotNull
   HttpResponse4 intercept(@NotNull Chain chain) throws IOException;

   public static final class Factory {
      static final Factory INSTANCE;

      static {
         // The single Factory is created eagerly when the interface's companion is first loaded.
         Factory factory = new Factory();
         INSTANCE = factory;
      }

      private Factory() {
      }

      @NotNull
      public final RequestInterceptor2 create(@NotNull SingleArgBlock block) {
         Intrinsics.p(block, "block");
         // Each call wraps the block in a new BlockInterceptor.
         return (RequestInterceptor2)(new BlockInterceptor(block));
      }
   }

   public interface Chain {
      @NotNull
      Chain withConnectTimeout(int timeout, @NotNull TimeUnit unit);

      int connectTimeoutMillis();

      @NotNull
      Chain withReadTimeout(int timeout, @NotNull TimeUnit unit);

      int readTimeoutMillis();

      @NotNull
      Chain withWriteTimeout(int timeout, @NotNull TimeUnit unit);

      int writeTimeoutMillis();

      @NotNull
      HttpRequest request();

      @NotNull
      HttpCall call();

      @NotNull
      HttpResponse4 proceed(@NotNull HttpRequest request) throws IOException;

      /**
       * May return null, so callers must check before using it.
       */
      @Nullable
      ConnectionInfo connection();
   }
}
