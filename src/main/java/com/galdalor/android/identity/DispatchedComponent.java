package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Base for components that run on a dispatcher fixed at construction. A null dispatcher is
 * rejected.
 */
public abstract class DispatchedComponent {
  @NotNull
  private final CoroutineDispatcher dispatcher;

  public DispatchedComponent(@NotNull CoroutineDispatcher dispatcher) {
     Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
     super();
     this.dispatcher = dispatcher;
  }


  @NotNull
  public final CoroutineDispatcher getDispatcher() {
     return this.dispatcher;
  }

}
