/*
 * Wraps a reflected method with a fixed receiver so callers pass only the arguments. Each call
 * first checks the argument array through the inherited validation, then invokes the method on the
 * stored receiver.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoundUnboxMethodCaller extends MethodInvoker implements Invocable {
   /**
    * May be null; it goes to the invocation as is.
    */
   @Nullable
   private final Object receiver;

   public BoundUnboxMethodCaller(@NotNull Method unboxMethod, @Nullable Object receiver) {
      Intrinsics.p(unboxMethod, "unboxMethod");
      super(unboxMethod, CollectionDefaults.empty(), null);
      this.receiver = receiver;
   }

   @Override
   @Nullable
   public Object call(@NotNull Object[] args) throws IllegalAccessException, InvocationTargetException {
      Intrinsics.p(args, "args");
      this.validateArgs(args);
      return this.invokeMethod(this.receiver, args);
   }
}
