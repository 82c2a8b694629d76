/*
 * Binds one budget entry to a recycled list row: the constructor looks up the row's icon, circular
 * progress indicator, three text views and container once, and bind fills them from an
 * InsightsBudgetItem and the shared BudgetCommonConfiguration. The over-budget flag picks the icon
 * tint and is also passed on for the progress indicator's colors. Every deferred text is resolved
 * against the row's context. bind ends by writing one combined accessibility description onto the
 * container.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.financialinsights.R;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetItemViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ImageView categoryImage;
    @NotNull
    private final CircularProgressIndicator progress;
    @NotNull
    private final MaterialTextView title;
    @NotNull
    private final MaterialTextView subtitle;
    @NotNull
    private final MaterialTextView accessoryText;
    @NotNull
    private final ConstraintLayout container;

    /**
     * Views are looked up once here, so each later bind only sets values on cached references.
     */
    public BudgetItemViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        categoryImage = view.findViewById(R.id.financialInsightsJourney_budgetItem_categoryImage);
        progress = view.findViewById(R.id.financialInsightsJourney_budgetItem_progress);
        title = view.findViewById(R.id.financialInsightsJourney_budgetItem_title);
        subtitle = view.findViewById(R.id.financialInsightsJourney_budgetItem_subtitle);
        accessoryText = view.findViewById(
            R.id.financialInsightsJourney_budgetItem_accessory_text);
        container = view.findViewById(
            R.id.financialInsightsJourney_budgetItem_container);
    }

    public final void bind(@NotNull InsightsBudgetItem item, @NotNull BudgetCommonConfiguration configuration) {
        int visibility;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        ImageView imageView = this.categoryImage;
        // GONE also drops the icon's space from the layout when the item has no icon.
        if (item.getIconOrNull() != null) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        imageView.setVisibility(visibility);
        ImageView imageView2 = this.categoryImage;
        IconResource icon = item.getIconOrNull();
        // The drawable stays null when the item has no icon, so a recycled row never keeps the
        // previous item's image.
        Drawable drawable = null;
        if (icon != null) {
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            drawable = icon.loadDrawable(context);
        }
        imageView2.setImageDrawable(drawable);
        // Reading the drawable back from the view covers the no-icon case: after null was set this
        // is null and tinting is skipped.
        Drawable drawable2 = this.categoryImage.getDrawable();
        if (drawable2 != null) {
            // Over-budget items are tinted with the overspend color, all others with the regular
            // progress color.
            TextColor tintColor = item.isOverBudget() ? configuration.getOverSpendIndicatorColor() : configuration.getProgressColor();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            drawable2.setTint(tintColor.resolveColor(context));
        }
        BudgetProgressBinder.applyColors(this.progress, configuration, item.isOverBudget());
        // The item's progress value goes to the indicator unchanged, with no scaling here.
        this.progress.setProgress(item.getProgress());
        TextView textView = this.title;
        DeferredText titleText = item.getTitleText();
        Context context2 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        textView.setText(titleText.resolve(context2));
        TextView textView2 = this.subtitle;
        DeferredText subtitleText = item.getSubtitleText();
        Context context3 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
        textView2.setText(subtitleText.resolve(context3));
        TextView textView3 = this.accessoryText;
        DeferredText accessoryDeferredText = item.getAccessoryDeferredText();
        Context context4 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
        textView3.setText(accessoryDeferredText.resolve(context4));
        // The accessory text color comes from the item itself, unlike the tint colors, which come
        // from the shared configuration.
        TextColor accessoryColor = item.getAccessoryColor();
        Context context5 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "itemView.context");
        this.accessoryText.setTextColor(accessoryColor.resolveColor(context5));
        View view = this.container;
        Singleton2 singleton2 = Singleton2.INSTANCE;
        String string = this.itemView.getContext().getString(
            R.string.financialInsights_insights_budgetsSection_accessibility);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026etsSection_accessibility)");
        // The resource string is filled with a single argument built as progress, newline, title,
        // space, subtitle, newline, accessory. For progress 40, title Food, subtitle Monthly and
        // accessory 60 left, that argument is "40 \n Food Monthly \n60 left". Arrays.copyOf only
        // copies that one-element argument array.
        String format = String.format(string, Arrays.copyOf(new Object[] { new StringBuilder().append(item.getProgress()).append(" \n ")
                .append(item.getTitleText().resolve(this.itemView.getContext()))
                .append(" ")
                .append(item.getSubtitleText().resolve(this.itemView.getContext())).append(" \n").append(item.getAccessoryDeferredText().resolve(this.itemView.getContext())).toString() }, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // The container gets one description that covers all of the row's values.
        view.setContentDescription(format);
    }
}
