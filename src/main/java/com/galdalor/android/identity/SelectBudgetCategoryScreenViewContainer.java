/*
 * Wraps a budget category screen's root view and resolves its app bar, recycler list and error
 * state view once, at construction, so callers get typed references without repeated lookups. The
 * show and hide methods only switch visibility; callers decide which of the list and the error
 * view is visible. Equality, hashing, copying and the string form depend only on the root view, in
 * the style of a data class with that single value.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.state.StateView;
import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectBudgetCategoryScreenViewContainer {
    @NotNull
    private final AppBarLayout appBarLayout;
    @NotNull
    private final StateView errorStateView;
    @NotNull
    private final RecyclerView recyclerView;
    @NotNull
    private final View view;

    public SelectBudgetCategoryScreenViewContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Each lookup is null-checked right away, so a layout missing one of these ids fails here
        // with a message naming the expression, not later on first use.
        View findViewById = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_selectBudgetCategoryScreen_appBarLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.f\u2026egoryScreen_appBarLayout)");
        this.appBarLayout = (AppBarLayout) findViewById;
        View findViewById2 = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_selectBudgetCategoryScreen_recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.f\u2026egoryScreen_recyclerView)");
        this.recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_selectBudgetCategoryScreen_errorStateView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.f\u2026oryScreen_errorStateView)");
        this.errorStateView = (StateView) findViewById3;
    }

    private final View component1() {
        return this.view;
    }

    /**
     * Bit 0 of the mask marks the view as not supplied: mask 1 copies with the current view, while
     * mask 0 uses the passed view.
     */
    public static SelectBudgetCategoryScreenViewContainer copy$default(SelectBudgetCategoryScreenViewContainer selectBudgetCategoryScreenViewContainer, View view, int mask, Object obj) {
        if ((mask & 1) != 0) {
            view = selectBudgetCategoryScreenViewContainer.view;
        }
        return selectBudgetCategoryScreenViewContainer.copy(view);
    }

    @NotNull
    public final SelectBudgetCategoryScreenViewContainer copy(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new SelectBudgetCategoryScreenViewContainer(view);
    }

    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return this.appBarLayout;
    }

    @NotNull
    public final StateView getErrorStateView() {
        return this.errorStateView;
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void hideErrorState() {
        // With View.GONE the hidden view takes no layout space.
        this.errorStateView.setVisibility(View.GONE);
    }

    public final void hideRecyclerView() {
        this.recyclerView.setVisibility(View.GONE);
    }

    /**
     * The callback configures the error view first, so the view is filled in before it becomes
     * visible.
     */
    public final void showErrorState(@NotNull Function1 errorConfiguration) {
        Intrinsics.checkNotNullParameter(errorConfiguration, "errorConfiguration");
        errorConfiguration.invoke(this.errorStateView);
        this.errorStateView.setVisibility(View.VISIBLE);
    }

    public final void showRecyclerView() {
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    @NotNull
    public String toString() {
        return "SelectBudgetCategoryScreenViewContainer(view=" + this.view + ")";
    }

    /**
     * Hashes only the root view, matching equals. Two containers for the same view are equal even
     * though each resolved its children separately.
     */
    @Override
    public int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectBudgetCategoryScreenViewContainer)) {
            return false;
        }
        return Intrinsics.areEqual(this.view, ((SelectBudgetCategoryScreenViewContainer) other).view);
    }
}
