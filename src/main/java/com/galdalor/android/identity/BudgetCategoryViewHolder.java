/*
 * A RecyclerView row holder for a budget category that shows either a shimmer placeholder or the
 * category's icon and name. The constructor looks up the three child views once, and bindItem
 * switches their visibility and content according to the item's state.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.deferredresources.DeferredText;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetCategoryViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final IconView categoryIcon;

    @NotNull
    private final MaterialTextView categoryName;

    @NotNull
    private final View itemView;

    @NotNull
    private final ShimmerFrameLayout shimmerView;

    /**
     * Looks up the icon, name and shimmer views by id and casts them to their concrete types. The
     * layout must contain all three ids, or the null check or the cast fails here rather than
     * later in bindItem.
     */
    public BudgetCategoryViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
        View findViewById = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_selectBudgetCategory_categoryIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.f\u2026getCategory_categoryIcon)");
        this.categoryIcon = (IconView) findViewById;
        View findViewById2 = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_selectBudgetCategory_categoryName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.f\u2026getCategory_categoryName)");
        this.categoryName = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_selectBudgetCategoryItem_shimmer);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.f\u2026dgetCategoryItem_shimmer)");
        this.shimmerView = (ShimmerFrameLayout) findViewById3;
    }

    /**
     * Loading shows only the shimmer, and Content shows only the icon and name. Any other
     * CategoryItem subtype leaves every view as it was, so a recycled row keeps its previous
     * state.
     */
    public final void bindItem(@NotNull CategoryItem categoryItem) {
        Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
        if (categoryItem instanceof CategoryItem.Loading) {
            // Hidden views are GONE, so they take no layout space.
            this.shimmerView.setVisibility(View.VISIBLE);
            this.categoryIcon.setVisibility(View.GONE);
            this.categoryName.setVisibility(View.GONE);
        } else if (categoryItem instanceof CategoryItem.Content) {
            this.shimmerView.setVisibility(View.GONE);
            this.categoryIcon.setVisibility(View.VISIBLE);
            IconView iconView = this.categoryIcon;
            CategoryItem.Content content = (CategoryItem.Content) categoryItem;
            IconResource icon = content.getIcon();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // The drawable and the text are both resolved against the item view's own Context, so
            // resources follow that view's theme and configuration.
            iconView.setIcon(icon.loadDrawable(context));
            this.categoryName.setVisibility(View.VISIBLE);
            TextView textView = this.categoryName;
            DeferredText text = content.getName();
            Context context2 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            textView.setText(text.resolve(context2));
        }
    }
}
