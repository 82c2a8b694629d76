/*
 * Binds the financial insights screen's child views once from a root view and exposes them with a
 * few visibility helpers. The constructor looks up every child by id and throws if any lookup
 * returns null, so the root must already contain the full layout. Equality, hashing and toString
 * depend on the root view only, and copy repeats every lookup against a new root. The helpers keep
 * the amount text and its shimmer placeholder in step: setPeriodAmountLoading shows one and hides
 * the other, and showError hides the shimmer before showing the configured error view.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.state.StateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsightsViewContainer {
    @NotNull
    private final View view;
    @NotNull
    private final AppBarLayout appBarLayout;
    @NotNull
    private final AppCompatImageButton previousPeriodButton;
    @NotNull
    private final AppCompatImageButton nextPeriodButton;
    @NotNull
    private final ConstraintLayout periodSpendingContainer;
    @NotNull
    private final MaterialTextView periodName;
    @NotNull
    private final MaterialTextView periodAmount;
    @NotNull
    private final ShapeableImageView periodAmountShimmer;
    @NotNull
    private final MaterialTextView periodSpendingLabel;
    @NotNull
    private final RecyclerView recyclerView;
    @NotNull
    private final StateView errorStateView;

    /**
     * Each lookup is null-checked before its cast; a missing id throws with the lookup text as
     * message, and a view of the wrong type throws ClassCastException.
     */
    public InsightsViewContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        View found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_appBarLayout);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026ightsScreen_appBarLayout)");
        appBarLayout = (AppBarLayout) found;
        found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_previousPeriod);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026htsScreen_previousPeriod)");
        previousPeriodButton = (AppCompatImageButton) found;
        found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_nextPeriod);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026nsightsScreen_nextPeriod)");
        nextPeriodButton = (AppCompatImageButton) found;
        found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_periodSpendingContainer);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026_periodSpendingContainer)");
        periodSpendingContainer = (ConstraintLayout) found;
        found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_periodName);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026nsightsScreen_periodName)");
        periodName = (MaterialTextView) found;
        found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_periodAmount);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026ightsScreen_periodAmount)");
        periodAmount = (MaterialTextView) found;
        found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_periodAmount_shimmer);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026een_periodAmount_shimmer)");
        periodAmountShimmer = (ShapeableImageView) found;
        found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_periodSpendingLabel);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026reen_periodSpendingLabel)");
        periodSpendingLabel = (MaterialTextView) found;
        found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_recyclerView);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026ightsScreen_recyclerView)");
        recyclerView = (RecyclerView) found;
        found = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_insightsScreen_errorStateView);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026htsScreen_errorStateView)");
        errorStateView = (StateView) found;
    }

    private final View getView() {
        return view;
    }

    // Bit 0 of the mask means "keep this container's view".
    public static InsightsViewContainer copy$default(InsightsViewContainer container, View view, int mask, Object unused) {
        // With mask 1 the view argument is ignored, e.g. copy$default(c, null, 1, null) rebuilds
        // from c's own root; with mask 0 the given view is used.
        return container.copy((mask & 1) != 0 ? container.view : view);
    }

    @NotNull
    public final InsightsViewContainer copy(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Returns a new container instead of changing this one, so all child lookups run again
        // against the new root.
        return new InsightsViewContainer(view);
    }

    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @NotNull
    public final StateView getErrorStateView() {
        return errorStateView;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsightsViewContainer)) {
            return false;
        }
        InsightsViewContainer container = (InsightsViewContainer) other;
        // Only the root view is compared, so two separate containers over the same root are equal.
        if (!Intrinsics.areEqual(view, container.view)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final AppCompatImageButton getNextPeriodButton() {
        return nextPeriodButton;
    }

    @NotNull
    public final MaterialTextView getPeriodAmount() {
        return periodAmount;
    }

    @NotNull
    public final ShapeableImageView getPeriodAmountShimmer() {
        return periodAmountShimmer;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, only the root view is hashed.
        return view.hashCode();
    }

    @NotNull
    public final MaterialTextView getPeriodName() {
        return periodName;
    }

    @NotNull
    public final ConstraintLayout getPeriodSpendingContainer() {
        return periodSpendingContainer;
    }

    @NotNull
    public final MaterialTextView getPeriodSpendingLabel() {
        return periodSpendingLabel;
    }

    @NotNull
    public final AppCompatImageButton getPreviousPeriodButton() {
        return previousPeriodButton;
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void hideErrorState() {
        // GONE removes the error view from layout; showError is what makes it visible again.
        errorStateView.setVisibility(View.GONE);
    }

    public final void showError(@NotNull Function1 errorConfiguration) {
        Intrinsics.checkNotNullParameter(errorConfiguration, "errorConfiguration");
        // The shimmer is hidden first so the loading placeholder is not left next to the error.
        periodAmountShimmer.setVisibility(View.GONE);
        // The caller's function configures the StateView before this method sets it visible.
        errorConfiguration.invoke(errorStateView);
        errorStateView.setVisibility(View.VISIBLE);
    }

    public final void setPeriodAmount(@Nullable String amount) {
        periodAmount.setText(amount);
        // A null amount makes the view INVISIBLE, which keeps its layout space, whereas a null
        // name in setPeriodName uses GONE and collapses it.
        periodAmount.setVisibility(amount != null ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setPeriodName(@Nullable String name) {
        periodName.setText(name);
        periodName.setVisibility(name != null ? View.VISIBLE : View.GONE);
    }

    public final void setNextPeriodButtonHidden(boolean hidden) {
        // The previous button is made visible on every call; only the next button follows the
        // flag, and INVISIBLE keeps its space in the layout.
        previousPeriodButton.setVisibility(View.VISIBLE);
        nextPeriodButton.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public final void setPeriodSpendingDescription(@Nullable String description) {
        // Sets only the container's accessibility description; the visible texts come from
        // setPeriodName and setPeriodAmount.
        periodSpendingContainer.setContentDescription(description);
    }

    public final void setRecyclerViewVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    @NotNull
    public String toString() {
        return "InsightsViewContainer(view=" + view + ")";
    }

    public final void setPeriodAmountLoading(boolean isLoading) {
        // Amount and shimmer are toggled as a pair: loading shows the shimmer over an INVISIBLE
        // amount, and finishing hides the shimmer with GONE and shows the amount without checking
        // its text, so a later setPeriodAmount(null) makes it INVISIBLE again.
        periodAmount.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        periodAmountShimmer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
