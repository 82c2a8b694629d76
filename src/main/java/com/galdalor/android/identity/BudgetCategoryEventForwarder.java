/*
 * Forwards each item it receives to the onItemClicked handler of the view model for the captured
 * SelectBudgetCategoryScreen. It is a one-argument Kotlin function that always returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BudgetCategoryEventForwarder extends Lambda implements Function1 {
   final SelectBudgetCategoryScreen screen;

   public BudgetCategoryEventForwarder(SelectBudgetCategoryScreen screen) {
      super(1);
      this.screen = screen;
   }

   @Override
   public Object invoke(Object item) {
      // The cast throws ClassCastException for any other type. A null item passes the cast and is
      // then rejected by the null check in dispatchEvent.
      this.dispatchEvent((CategoryItem)item);
      return Unit.INSTANCE;
   }

   public final void dispatchEvent(@NotNull CategoryItem event) {
      Intrinsics.checkNotNullParameter(event, "it");
      SelectBudgetCategoryScreen.getViewModelFor(this.screen).onItemClicked(event);
   }
}
