/*
 * Provides, as one shared instance, the configuration block used to build a default
 * AccountStatementsFilterSelection.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelection;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementsFilterDefaults extends Lambda implements Function1 {
   public static final StatementsFilterDefaults instance = new StatementsFilterDefaults();

   public StatementsFilterDefaults() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      // An argument that is not an AccountStatementsFilterSelection.Builder fails this cast with
      // ClassCastException.
      this.configureDefaults((AccountStatementsFilterSelection.Builder)o);
      return Unit.INSTANCE;
   }

   public final void configureDefaults(@NotNull AccountStatementsFilterSelection.Builder builder) {
      // Only the null check runs, and a null builder throws. A non-null builder is left unchanged,
      // so the selection keeps the builder's own defaults.
      Intrinsics.checkNotNullParameter(builder, "$this$AccountStatementsFilterSelection");
   }
}
