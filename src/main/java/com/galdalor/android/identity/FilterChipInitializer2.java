/*
 * A one-argument builder block that sets the captured BudgetLimitText as the text of a
 * ViewFilterChipRepresentation.Builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterChipInitializer2 extends Lambda implements Function1 {
   final BudgetLimitText budgetLimitText;

   public FilterChipInitializer2(BudgetLimitText budgetLimitText) {
      super(1);
      this.budgetLimitText = budgetLimitText;
   }

   public final void initChip(@NotNull ViewFilterChipRepresentation.Builder $this$null) {
      Intrinsics.checkNotNullParameter($this$null, "$this$ViewFilterChipRepresentation");
      $this$null.setText(this.budgetLimitText);
   }


   @Override
   public Object invoke(Object builder) {
      // The cast fails with ClassCastException for any other argument type, and the result is
      // always Unit.
      this.initChip((ViewFilterChipRepresentation.Builder)builder);
      return Unit.INSTANCE;
   }
}
