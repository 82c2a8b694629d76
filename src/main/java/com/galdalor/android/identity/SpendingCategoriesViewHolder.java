/*
 * Binds one spending-categories section in a RecyclerView. It sets the section title, builds a
 * fresh InsightCategoryAdapter around the click callback, and then shows exactly one of three
 * areas: shimmer while loading, the empty-state view, or the category list. The empty-state text,
 * icon and tint are fixed per holder at construction and resolved against the item view's context
 * each time the empty state is shown. The loading flag is checked before the list, so a loading
 * item shows shimmer even if it already carries items.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.state.StateView;
import com.galdalor.android.retail.journey.financialinsights.R;
import com.galdalor.deferredresources.DeferredText;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingCategoriesViewHolder extends RecyclerView.ViewHolder {

    /**
     * Handed to each new adapter that bind creates.
     */
    @NotNull
    private final Function1 onCategoryItemClick;

    @NotNull
    private final DeferredText emptyStateTitle;

    /**
     * When null, the empty state is shown with a null subtitle.
     */
    @Nullable
    private final DeferredText emptyStateSubtitle;

    /**
     * When null, the empty state gets no drawable.
     */
    @Nullable
    private final IconResource icon;

    /**
     * When null, no ColorStateList is resolved and null is passed as the tint.
     */
    @Nullable
    private final TextColor tintProvider;

    /**
     * These four views are looked up once by id here; the checkNotNullExpressionValue calls in the
     * show methods throw if a lookup found nothing.
     */
    private final MaterialTextView label;

    private final ShimmerFrameLayout shimmer;

    private final StateView emptyStateView;

    private final RecyclerView recyclerView;

    public SpendingCategoriesViewHolder(@NotNull Function1 onCategoryItemClick, @NotNull DeferredText emptyStateTitle, @Nullable DeferredText emptyStateSubtitle, @Nullable IconResource icon, @Nullable TextColor tintProvider, @NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(onCategoryItemClick, "onCategoryItemClick");
        Intrinsics.checkNotNullParameter(emptyStateTitle, "emptyStateTitle");
        Intrinsics.checkNotNullParameter(view, "view");
        this.onCategoryItemClick = onCategoryItemClick;
        this.emptyStateTitle = emptyStateTitle;
        this.emptyStateSubtitle = emptyStateSubtitle;
        this.icon = icon;
        this.tintProvider = tintProvider;
        this.label = (MaterialTextView) view.findViewById(R.id.financialInsightsJourney_spendingCategories_label);
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.financialInsightsJourney_spendingByCategoryItems_shimmer);
        this.emptyStateView = (StateView) view.findViewById(R.id.financialInsightsJourney_spendingCategories_errorStateView);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.financialInsightsJourney_spendingCategories_recyclerView);
    }

    /**
     * Used when loading is over and the item list is empty. Passing null to submitList drops any
     * items the adapter held.
     */
    private final void showEmptyState(InsightCategoryAdapter insightCategoryAdapter) {
        String subtitle;
        View shimmerView = this.shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerView, "shimmeringItems");
        shimmerView.setVisibility(View.GONE);
        View listView = this.recyclerView;
        Intrinsics.checkNotNullExpressionValue(listView, "recyclerView");
        listView.setVisibility(View.GONE);
        StateView stateView = this.emptyStateView;
        Intrinsics.checkNotNullExpressionValue(stateView, "emptyStateView");
        stateView.setVisibility(View.VISIBLE);
        insightCategoryAdapter.submitList(null);
        StateView templateView = this.emptyStateView;
        TextColor colorSpec = this.tintProvider;
        ColorStateList colorStateList = null;
        // The tint is resolved against the item view's context only when a provider was given.
        if (colorSpec != null) {
            Context tintContext = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(tintContext, "itemView.context");
            colorStateList = colorSpec.resolveColorStateList(tintContext);
        }
        IconResource drawableProvider = this.icon;
        Drawable drawable = null;
        if (drawableProvider != null) {
            Context iconContext = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "itemView.context");
            drawable = drawableProvider.loadDrawable(iconContext);
        }
        DeferredText deferredText = this.emptyStateTitle;
        Context titleContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "itemView.context");
        String title = deferredText.resolve(titleContext).toString();
        DeferredText subtitleText = this.emptyStateSubtitle;
        if (subtitleText != null) {
            Context subtitleContext = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(subtitleContext, "itemView.context");
            subtitle = subtitleText.resolve(subtitleContext).toString();
        } else {
            subtitle = null;
        }
        StateViewHelper.setTemplateWithAction(templateView, title, subtitle, null, drawable, null, colorStateList);
    }

    /**
     * Shows only the shimmer; unlike the other two states it does not touch the adapter's list.
     */
    private final void showLoading() {
        View shimmerView = this.shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerView, "shimmeringItems");
        shimmerView.setVisibility(View.VISIBLE);
        View listView = this.recyclerView;
        Intrinsics.checkNotNullExpressionValue(listView, "recyclerView");
        listView.setVisibility(View.GONE);
        StateView stateView = this.emptyStateView;
        Intrinsics.checkNotNullExpressionValue(stateView, "emptyStateView");
        stateView.setVisibility(View.GONE);
    }

    /**
     * Hides shimmer and empty view, reveals the list, then hands the items to the adapter.
     */
    private final void showItems(List<SpendingCategoryItem> list, InsightCategoryAdapter insightCategoryAdapter) {
        View shimmerView = this.shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerView, "shimmeringItems");
        shimmerView.setVisibility(View.GONE);
        StateView stateView = this.emptyStateView;
        Intrinsics.checkNotNullExpressionValue(stateView, "emptyStateView");
        stateView.setVisibility(View.GONE);
        View listView = this.recyclerView;
        Intrinsics.checkNotNullExpressionValue(listView, "recyclerView");
        listView.setVisibility(View.VISIBLE);
        insightCategoryAdapter.submitList(list);
    }

    /**
     * Each bind replaces the adapter and layout manager, so no items from a previously bound
     * section remain in the list.
     */
    public final void bind(@NotNull SpendingCategoriesItem spendingCategoriesItem) {
        Intrinsics.checkNotNullParameter(spendingCategoriesItem, "spendingCategoriesItem");
        TextView textView = this.label;
        DeferredText labelText = spendingCategoriesItem.getSectionTitleText();
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        textView.setText(labelText.resolve(context));
        InsightCategoryAdapter adapter = new InsightCategoryAdapter(this.onCategoryItemClick);
        RecyclerView recyclerView = this.recyclerView;
        // Removing the item animator turns off RecyclerView's change animations for this list.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // Example: loading with 3 items calls showLoading; not loading with 0 items calls
        // showEmptyState; not loading with 3 items calls showItems.
        if (spendingCategoriesItem.isShimmeringFlag()) {
            showLoading();
        } else if (spendingCategoriesItem.getItemList().isEmpty()) {
            showEmptyState(adapter);
        } else {
            showItems(spendingCategoriesItem.getItemList(), adapter);
        }
    }
}
