/*
 * Koin scoped definition for PayloadSerializer: returns one registered in the captured scope, or a
 * new NoOpEventBus when none is registered.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PayloadSerializerFactory extends Lambda implements Function2 {
   final Scope scope;

   public PayloadSerializerFactory(Scope scope) {
      super(2);
      this.scope = scope;
   }

   @NotNull
   public final PayloadSerializer create(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // Looks up with no qualifier and no parameters; the receiver scope and definition parameters
      // are only null-checked.
      PayloadSerializer serializer = (PayloadSerializer)this.scope.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null);
      // Each call that finds no registered serializer creates a fresh NoOpEventBus.
      return serializer != null ? serializer : new NoOpEventBus();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (DefinitionParameters)parameters);
   }
}
