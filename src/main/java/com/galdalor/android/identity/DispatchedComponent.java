/*
 * Base class that holds the coroutine dispatcher given at construction and lets subclasses read it
 * through getDispatcher. The constructor throws if the dispatcher is null, so getDispatcher never
 * returns null.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class DispatchedComponent {
  @NotNull
  private final CoroutineDispatcher dispatcher;

  public DispatchedComponent(@NotNull CoroutineDispatcher dispatcher) {
     super();
     Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
     this.dispatcher = dispatcher;
  }


  @NotNull
  public final CoroutineDispatcher getDispatcher() {
     return this.dispatcher;
  }

}
