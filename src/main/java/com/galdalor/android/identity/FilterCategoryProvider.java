/*
 * Stateless singleton mapper that turns a statements category filter into accessibility text.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryProvider implements DeferredTextMapper3 {
   @NotNull
   public static final FilterCategoryProvider INSTANCE = new FilterCategoryProvider();

   private FilterCategoryProvider() {
   }

   @Override
   @NotNull
   public BudgetLimitText map(@NotNull StatementsCategoryFilter params) {
      Intrinsics.checkNotNullParameter(params, "params");
      // Each call builds a new BudgetLimitText from the fixed a11y category string resource and
      // the filter's category name. Nothing is cached.
      BudgetLimitText text = new BudgetLimitText(new FormatText.ResourceText(com.galdalor.android.retail.accountstatements.R.string.accountStatements_filter_a11y_category), params.getCategoryName());
      return text;
   }
}
