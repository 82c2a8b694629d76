/*
 * Stateless builder lambda that resets a BillingStatusFilterOption.Builder's status to null;
 * BillingStatusFilterOption.getClearer uses it to make an empty option.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearBillingStatusInitializer extends Lambda implements Function1 {

   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final ClearBillingStatusInitializer INSTANCE = new ClearBillingStatusInitializer();


   public ClearBillingStatusInitializer() {
      super(1);
   }

   public final void configure(@NotNull BillingStatusFilterOption.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$BillingStatusFilterOption");
      builder.setBillingStatus(null);
   }

   @Override
   public Object invoke(Object value) {
      // A non-Builder argument fails the cast with ClassCastException.
      configure((BillingStatusFilterOption.Builder)value);
      return kotlin.Unit.INSTANCE;
   }
}
