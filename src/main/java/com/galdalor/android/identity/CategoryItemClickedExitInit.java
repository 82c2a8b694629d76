/*
 * Fills the exit parameters for a category tap on the insights screen from the view model's
 * current state. It sets the selected month, then the spending category whose id equals the tapped
 * id, then the budget item with that id. invoke casts its argument to the params builder and
 * delegates to populate.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemClickedExitInit extends Lambda implements Function1 {
    final Integer categoryId;
    final FinancialInsightsViewModel this$0;

    public CategoryItemClickedExitInit(FinancialInsightsViewModel financialInsightsViewModel, Integer num) {
        super(1);
        this.this$0 = financialInsightsViewModel;
        this.categoryId = num;
    }

    public final void populate(@NotNull InsightsScreenOnCategoryItemClickedExitParams.Builder builder) {
        SpendingCategory spendingCategory;
        BudgetItem budgetItem;
        Intrinsics.checkNotNullParameter(builder, "$this$InsightsScreenOnCategoryItemClickedExitParams");
        // The month is copied as-is, whatever the category lookups find.
        builder.setSelectedMonth(FinancialInsightsViewModel.getSelectedMonth(this.this$0));
        Iterable transactions = FinancialInsightsViewModel.getTransactions(this.this$0);
        // A null transactions list leaves the spending category null; otherwise the first element
        // with an equal id is taken and later duplicates are ignored.
        if (transactions != null) {
            Integer num = this.categoryId;
            Iterator it = transactions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    spendingCategory = null;
                    break;
                }
                Object next = it.next();
                // Intrinsics.areEqual uses equals and tolerates null, so a null tapped id matches
                // a category whose id is also null.
                if (Intrinsics.areEqual(((SpendingCategory) next).getCategoryId(), num)) {
                    spendingCategory = (SpendingCategory) next;
                    break;
                }
            }
        } else {
            spendingCategory = null;
        }
        builder.setSpendingCategory(spendingCategory);
        Iterable budgets = FinancialInsightsViewModel.getBudgets(this.this$0);
        // A null budgets list leaves the budget item null, in the same way as the transactions
        // lookup.
        if (budgets != null) {
            Integer num2 = this.categoryId;
            Iterator it2 = budgets.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    budgetItem = null;
                    break;
                }
                Object next = it2.next();
                // Budget ids are plain ints, so they are compared through intValue. For example, a
                // tapped id of 7 matches a budget whose id is 7.
                int categoryId = ((BudgetItem) next).getCategoryId();
                // With a null tapped id this test is false for every budget, so the budget item
                // stays null even when a spending category matched.
                if (num2 != null && categoryId == num2.intValue()) {
                    budgetItem = (BudgetItem) next;
                    break;
                }
            }
        } else {
            budgetItem = null;
        }
        // Both setters are always called, possibly with null, so no earlier value survives on the
        // builder.
        builder.setBudgetItem(budgetItem);
    }

    @Override
    public Object invoke(Object obj) {
        populate((InsightsScreenOnCategoryItemClickedExitParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
