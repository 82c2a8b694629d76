/*
 * Single shared caller for a declaration that cannot be invoked. It reports no parameter types, a
 * null member and a void return type, and call throws UnsupportedOperationException whatever
 * arguments it gets.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VoidReturnCallable implements ReflectionCaller {
   @NotNull
   public static final VoidReturnCallable INSTANCE = new VoidReturnCallable();

   /**
    * A private constructor keeps INSTANCE as the only instance.
    */
   private VoidReturnCallable() {
   }

   @Override
   @NotNull
   public List<Type> getParameterTypes() {
      return ListHelpers.emptyList();
   }

   @Override
   @Nullable
   public Void getMember() {
      return null;
   }

   @Override
   @Nullable
   public Object call(@NotNull Object[] args) {
      Intrinsics.p(args, "args");
      throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
   }

   @Override
   @NotNull
   public Type getReturnType() {
      Class<Void> type = void.class;
      Intrinsics.o(type, "TYPE");
      return type;
   }
}
