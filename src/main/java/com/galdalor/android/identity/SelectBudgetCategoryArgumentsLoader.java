/*
 * Reads the screen's BudgetCategoryArgs from its argument Bundle. It throws
 * IllegalArgumentException when the Bundle is missing or does not hold a value of that type.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectBudgetCategoryArgumentsLoader extends Lambda implements Function0 {
   final SelectBudgetCategoryScreen screen;

   public SelectBudgetCategoryArgumentsLoader(SelectBudgetCategoryScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final BudgetCategoryArgs invoke() {
      Bundle arguments = this.screen.getArguments();
      BudgetCategoryArgs args = null;
      if (arguments != null) {
         // On API level 33 and above, the lookup goes through ParcelableBundles.getExtra. Older
         // levels read the key directly with the untyped getParcelable.
         if (Build.VERSION.SDK_INT >= 33) {
            args = (BudgetCategoryArgs) ParcelableBundles.getExtra(arguments);
         } else {
            Parcelable parcelable = arguments.getParcelable("financialInsights_selectBudgetCategory_screen_extra_key");
            // A stored value of another type becomes null here and ends in the same exception as a
            // missing one.
            args = parcelable instanceof BudgetCategoryArgs ? (BudgetCategoryArgs) parcelable : null;
         }
      }

      if (args == null) {
         throw new IllegalArgumentException(("The SelectBudgetCategoryScreen.arguments?.parcelable(EXTRA_KEY) should not be null").toString());
      }
      return args;
   }
}
