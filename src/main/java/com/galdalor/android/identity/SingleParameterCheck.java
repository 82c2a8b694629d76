/*
 * A shared filter that accepts a function descriptor only when it declares exactly one value
 * parameter; the text passed to the parent describes that rule.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SingleParameterCheck extends DescriptionFilter {
   @NotNull
   public static final SingleParameterCheck INSTANCE = new SingleParameterCheck();

   private SingleParameterCheck() {
      super("must have a single value parameter", null);
   }

   @Override
   public boolean check(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor functionDescriptor) {
      Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
      // Zero parameters fail, and so do two or more.
      return functionDescriptor.getValueParameters().size() == 1;
   }
}
