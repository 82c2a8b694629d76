/*
 * Base class that stores the coroutine dispatcher its subclass passes to the constructor and
 * exposes it through getDispatcher. The static defaultDispatcher is the main dispatcher, for
 * callers that have none of their own to pass.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DispatcherHolder {
   @NotNull
   private final CoroutineDispatcher dispatcher;

   public DispatcherHolder(@NotNull CoroutineDispatcher dispatcher) {
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      this.dispatcher = dispatcher;
   }

   /** The dispatcher the settings view models run on unless given another. */
   @NotNull
   public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();

   @NotNull
   public final CoroutineDispatcher getDispatcher() {
      return this.dispatcher;
   }
}
