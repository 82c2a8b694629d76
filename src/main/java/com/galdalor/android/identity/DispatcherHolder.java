package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class holding a non-null dispatcher that is fixed at construction.
 */
public abstract class DispatcherHolder {
   @NotNull
   private final Dispatcher dispatcher;

   public DispatcherHolder(@NotNull Dispatcher dispatcher) {
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      this.dispatcher = dispatcher;
   }

   @NotNull
   public final Dispatcher getDispatcher() {
      return this.dispatcher;
   }
}
