/*
 * Converts between plain Executors and coroutine dispatchers. Each converter first unwraps an
 * existing adapter instead of stacking a new one around it. asCoroutineDispatcher returns the
 * dispatcher held inside a DispatcherExecutor, and asExecutor returns the executor behind an
 * ExecutorBackedDispatcher. Otherwise each wraps its argument in a fresh adapter.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.JvmName;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public abstract class ExecutorsKt2 {
   @ExperimentalCoroutinesApi
   public static void ensureInitialized() {
   }

   @JvmName(
      name = "from"
   )
   @NotNull
   public static final ExecutorDispatcher asCoroutineDispatcher(@NotNull Executor executor) {
      DispatcherExecutor wrapper;
      // Round trip example: asExecutor(d) yields a DispatcherExecutor around d, and passing that
      // back here returns d itself rather than a second wrapper.
      if (executor instanceof DispatcherExecutor) {
         wrapper = (DispatcherExecutor)executor;
      } else {
         wrapper = null;
      }

      ExecutorDispatcher dispatcher;
      if (wrapper != null) {
         dispatcher = wrapper.dispatcher;
         // A DispatcherExecutor whose dispatcher field is null falls through and gets a new
         // ExecutorDispatcher2 like any other executor.
         if (dispatcher != null) {
            return dispatcher;
         }
      }

      dispatcher = new ExecutorDispatcher2(executor);
      return dispatcher;
   }

   @JvmName(
      name = "from"
   )
   @NotNull
   public static final ExecutorBackedDispatcher asCoroutineDispatcherFromService(@NotNull ExecutorService service) {
      // An ExecutorService is always wrapped afresh, with no unwrapping check.
      return new ExecutorDispatcher2(service);
   }

   @NotNull
   public static final Executor asExecutor(@NotNull ExecutorDispatcher dispatcher) {
      ExecutorBackedDispatcher backed;
      if (dispatcher instanceof ExecutorBackedDispatcher) {
         backed = (ExecutorBackedDispatcher)dispatcher;
      } else {
         backed = null;
      }

      Executor executor;
      if (backed != null) {
         executor = backed.getExecutor();
         if (executor != null) {
            return executor;
         }
      }

      executor = new DispatcherExecutor(dispatcher);
      return executor;
   }
}
