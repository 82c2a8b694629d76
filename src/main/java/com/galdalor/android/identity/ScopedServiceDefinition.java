package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for a CoroutineContextWorker in a scoped declaration.
 */
public final class ScopedServiceDefinition extends LambdaBase implements BinaryFunction {
   public static final ScopedServiceDefinition INSTANCE = new ScopedServiceDefinition();

   public ScopedServiceDefinition() {
      super(2);
   }

   @NotNull
   public final CoroutineContextWorker create(@NotNull Scope2 $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call wraps a client created from the same scope that was passed in.
      return new CoroutineContextWorker(ClientFactory3.create($this$scoped));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope2) scope, (ParametersHolder) parameters);
   }
}
