/*
 * Zero-argument function that returns the NavController of the stored screen through
 * findNavController, looked up afresh on every call. It throws if the screen is not hosted inside
 * a navigation host.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectBudgetCategoryNavProvider extends Lambda implements Function0 {
    final SelectBudgetCategoryScreen screen;

    public SelectBudgetCategoryNavProvider(SelectBudgetCategoryScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return FragmentKt.findNavController(this.screen);
    }
}
