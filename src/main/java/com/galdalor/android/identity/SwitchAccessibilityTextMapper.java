/*
 * Builds the accessibility text for a category filter switch: the on or off string resource chosen
 * from the checked state, paired with the category name.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchAccessibilityTextMapper implements CategoryFilterSwitchAccessibilityProvider {
   @NotNull
   public static final SwitchAccessibilityTextMapper INSTANCE = new SwitchAccessibilityTextMapper();

   @Override
   @NotNull
   public BudgetLimitText map(@NotNull StatementsCategoryFilterSwitchAccessibilityParams params) {
      Intrinsics.checkNotNullParameter(params, "params");
      // Only the string resource depends on isChecked; the category name is passed unchanged
      // either way.
      return params.isChecked() ? new BudgetLimitText(new FormatText.ResourceText(com.galdalor.android.retail.accountstatements.R.string.accountStatements_filter_a11y_switch_on), params.getCategoryName()) : new BudgetLimitText(new FormatText.ResourceText(com.galdalor.android.retail.accountstatements.R.string.accountStatements_filter_a11y_switch_off), params.getCategoryName());
   }

   /**
    * Private, so INSTANCE is the only instance.
    */
   private SwitchAccessibilityTextMapper() {
   }
}
