/*
 * RecyclerView holder for a spending category row. The constructor finds and casts the icon, name
 * and amount views once, and bindCategory fills them from a SpendingCategoryItem. Each bind sets
 * the icon, its visibility and both texts, so a recycled holder keeps nothing from the item it
 * showed before.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingCategoryViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final IconView iconView;

    @NotNull
    private final MaterialTextView nameView;

    @NotNull
    private final MaterialTextView amountView;

    public SpendingCategoryViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup must succeed: a missing id fails the null check that follows, and a view of
        // another type fails the cast with ClassCastException.
        View foundIconView = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_spendingCategory_icon);
        Intrinsics.checkNotNullExpressionValue(foundIconView, "view.findViewById(R.id.f…ey_spendingCategory_icon)");
        this.iconView = (IconView) foundIconView;
        View foundNameView = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_spendingCategory_name);
        Intrinsics.checkNotNullExpressionValue(foundNameView, "view.findViewById(R.id.f…ey_spendingCategory_name)");
        this.nameView = (MaterialTextView) foundNameView;
        View foundAmountView = view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_spendingCategory_amount);
        Intrinsics.checkNotNullExpressionValue(foundAmountView, "view.findViewById(R.id.f…_spendingCategory_amount)");
        this.amountView = (MaterialTextView) foundAmountView;
    }

    public final void bindCategory(@NotNull SpendingCategoryItem categoryItem) {
        Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
        IconView iconView = this.iconView;
        IconResource iconValue = categoryItem.getIcon();
        Drawable iconDrawable = null;
        if (iconValue != null) {
            // The drawable is loaded only when the item has an icon; otherwise null is set, which
            // clears any icon left over from an earlier bind.
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            iconDrawable = iconValue.loadDrawable(context);
        }
        iconView.setIcon(iconDrawable);
        IconView iconView2 = this.iconView;
        IconResource iconValue2 = categoryItem.getIcon();
        // Visibility is 0 (View.VISIBLE) when the item has an icon and 8 (View.GONE) when it has
        // none, so a missing icon takes up no space.
        iconView2.setVisibility((iconValue2 != null ? 1 : 0) != 0 ? 0 : 8);
        TextView textView = this.nameView;
        DeferredText nameText = categoryItem.getName();
        // Name and amount are DeferredText values, resolved against the item view's context on
        // each bind.
        Context context2 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        textView.setText(nameText.resolve(context2));
        TextView textView2 = this.amountView;
        DeferredText amountText = categoryItem.getAmount();
        Context context3 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
        textView2.setText(amountText.resolve(context3));
    }
}
