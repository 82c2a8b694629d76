/*
 * Supplies the module's PaymentRepository definition. Within the module its consumer is the
 * SuspendRemoteDataSource singleton, which keeps the one repository it received when it was built.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory lambda with no dependencies. Each get creates a new CardSecureDisplay, and the
 * parameters are ignored.
 */
public final class PaymentRepositoryFactory extends Lambda implements Function2 {
   public static final PaymentRepositoryFactory INSTANCE = new PaymentRepositoryFactory();

   public PaymentRepositoryFactory() {
      super(2);
   }

   @NotNull
   public final PaymentRepository invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CardSecureDisplay();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Casts Koin's untyped arguments before the typed call; other argument types throw
      // ClassCastException.
      return invoke((Scope) o, (DefinitionParameters) o1);
   }
}
