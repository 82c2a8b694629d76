package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerFactory extends Lambda implements BinaryFunction {
   final Scope2 scope;

   public PayloadSerializerFactory(Scope2 scope) {
      super(2);
      this.scope = scope;
   }

   @NotNull
   public final PayloadSerializer create(@NotNull Scope2 $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookup uses the captured scope, not the $this$scoped receiver.
      PayloadSerializer serializer = (PayloadSerializer)this.scope.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null);
      // Falls back to a NoOpEventBus when no serializer is registered, so this never returns null.
      return serializer != null ? serializer : new NoOpEventBus();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope2)scope, (ParametersHolder)parameters);
   }
}
