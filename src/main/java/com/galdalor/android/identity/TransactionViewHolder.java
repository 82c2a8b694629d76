/*
 * Binds one transaction row in a list. A provider taken from the configuration turns each
 * transaction model into a row item holding icon, title, subtitle, accessory text, colors and an
 * accessibility format, and bind copies these into four child views looked up once in the
 * constructor. Tapping the row passes the bound model to the click listener given at construction.
 * Because holders are reused, bind sets each view's visibility, text and content description on
 * every call.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Receives the bound TransactionItem3 when the row is tapped.
     */
    @NotNull
    private final Function1 itemClickListener;
    @NotNull
    private final PocketsJourneyConfiguration configuration;
    /**
     * Read once from the configuration's details-screen transactions section; it supplies the
     * row-item provider and the name truncation flag.
     */
    @NotNull
    private final TransactionsConfiguration2 styleProvider;
    @NotNull
    private final IconView iconView;
    @NotNull
    private final TextView nameView;
    @NotNull
    private final TextView subtitleView;
    @NotNull
    private final TextView amountView;

    /**
     * All three arguments are checked for null before any field is set, and the first null one
     * throws.
     */
    public TransactionViewHolder(@NotNull Function1 singleArgBlock, @NotNull PocketsJourneyConfiguration pocketsJourneyConfiguration, @NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(singleArgBlock, "itemClickListener");
        Intrinsics.checkNotNullParameter(pocketsJourneyConfiguration, "configuration");
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemClickListener = singleArgBlock;
        this.configuration = pocketsJourneyConfiguration;
        this.styleProvider = pocketsJourneyConfiguration.getDetailsScreenConfiguration().getTransactions();
        // Each view is found once and kept, so bind does not search the layout on each reuse; a
        // missing id fails the null check right away.
        View findViewById = view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.backbaseRetail_transactionView_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.b…ail_transactionView_icon)");
        this.iconView = (IconView) findViewById;
        View findViewById2 = view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.backbaseRetail_transactionView_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.b…ail_transactionView_name)");
        this.nameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.backbaseRetail_transactionView_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.b…transactionView_subtitle)");
        this.subtitleView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.backbaseRetail_transactionView_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.b…l_transactionView_amount)");
        this.amountView = (TextView) findViewById4;
    }

    /**
     * Static bridge used by the click lambda in bind; it forwards to the private dispatch method.
     */
    public static void handleItemClick(TransactionViewHolder transactionViewHolder, TransactionItem3 transactionItem3, View view) {
        dispatchItemClick(transactionViewHolder, transactionItem3, view);
    }

    private static final void dispatchItemClick(TransactionViewHolder transactionViewHolder, TransactionItem3 transactionItem3, View view) {
        Intrinsics.checkNotNullParameter(transactionViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(transactionItem3, "$model");
        // Forwards the model captured when the row was bound.
        transactionViewHolder.itemClickListener.invoke(transactionItem3);
    }

    public final void bind(@NotNull TransactionItem3 transactionItem3) {
        Intrinsics.checkNotNullParameter(transactionItem3, "model");
        // Everything the row shows is derived from this row item, built from the configuration and
        // the model.
        TransactionRowItem createRowItem = this.styleProvider.getTransactionRowItemProvider().createRowItem(this.configuration, transactionItem3);
        // 8 is View.GONE and 0 is View.VISIBLE, so a row with no icon collapses the icon view.
        this.iconView.setVisibility(createRowItem.getIcon() == null ? 8 : 0);
        IconView iconView = this.iconView;
        IconResource icon = createRowItem.getIcon();
        String contentDescription = null;
        Drawable drawable;
        if (icon != null) {
            Context iconContext = this.iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "backbaseRetailTransactionViewIcon.context");
            drawable = icon.loadDrawable(iconContext);
        } else {
            drawable = null;
        }
        // Passing null clears any drawable left from an earlier bind of this reused holder.
        iconView.setIcon(drawable);

        IconView iconView2 = this.iconView;
        // Icon color, background and tint come from the configuration's transaction icon style,
        // the same for every row, not from the row item.
        TextColor transactionIconColor = this.configuration.getDetailsScreenConfiguration().getTransactions().getTransactionIconStyle().getIconColor();
        Context context = this.iconView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "backbaseRetailTransactionViewIcon.context");
        iconView2.setIconColor(transactionIconColor.resolveColor(context));
        IconResource iconBackground = this.configuration.getDetailsScreenConfiguration().getTransactions().getTransactionIconStyle().getBackground();
        // A background is set only when the style defines one.
        if (iconBackground != null) {
            IconView iconView3 = this.iconView;
            Context context2 = iconView3.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "backbaseRetailTransactionViewIcon.context");
            iconView3.setBackground(iconBackground.loadDrawable(context2));
        }
        IconView iconView4 = this.iconView;
        TextColor iconBackgroundTint = this.configuration.getDetailsScreenConfiguration().getTransactions().getTransactionIconStyle().getBackgroundColor();
        Context context3 = this.iconView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "backbaseRetailTransactionViewIcon.context");
        iconView4.setBackgroundTintList(iconBackgroundTint.resolveColorStateList(context3));
        DeferredText x0 = createRowItem.getTitle();
        Context context4 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
        CharSequence resolveTextWithDefault = DeferredTextUtils.resolveText$default(x0, context4, null, 2, null);
        TextView textView = this.nameView;
        textView.setText(resolveTextWithDefault);
        BooleanValueSource transactionNameTruncated = this.styleProvider.getTransactionNameTruncated();
        Context context5 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "itemView.context");
        // A truncated name is limited to one line; otherwise it may wrap to two.
        textView.setMaxLines(transactionNameTruncated.isEnabled(context5) ? 1 : 2);
        DeferredText x02 = createRowItem.getSubtitle();
        Context context6 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "itemView.context");
        CharSequence resolveTextWithDefault2 = DeferredTextUtils.resolveText$default(x02, context6, null, 2, null);
        // Hidden when the resolved subtitle is empty: "" has length 0, which gives GONE.
        this.subtitleView.setVisibility(resolveTextWithDefault2.length() > 0 ? 0 : 8);
        this.subtitleView.setText(resolveTextWithDefault2);
        DeferredText x03 = createRowItem.getAccessoryText();
        Context context7 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context7, "itemView.context");
        CharSequence formattedAmount = DeferredTextUtils.resolveText$default(x03, context7, null, 2, null);
        // Visibility follows whether the row item has accessory text at all, not whether the
        // resolved text is empty.
        this.amountView.setVisibility(createRowItem.getAccessoryText() == null ? 8 : 0);
        this.amountView.setText(formattedAmount);
        TextView textView2 = this.amountView;
        TextColor accessoryTextColor = createRowItem.getAccessoryTextColor();
        Context context8 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context8, "itemView.context");
        textView2.setTextColor(accessoryTextColor.resolveColor(context8));
        // Replaced on every bind so the listener captures the model currently shown.
        this.itemView.setOnClickListener(v -> handleItemClick(this, transactionItem3, v));
        View view = this.itemView;
        FormatText accessibilityText = createRowItem.getAccessibilityText();
        if (accessibilityText != null) {
            Context context9 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context9, "itemView.context");
            // The format receives title, amount and subtitle joined by ", ", e.g. "Coffee, -3.50,
            // Today".
            contentDescription = accessibilityText.format(context9, resolveTextWithDefault + ", " + formattedAmount + ", " + resolveTextWithDefault2);
        }
        // Set even when null so a description from an earlier row does not stay on this reused
        // view.
        view.setContentDescription(contentDescription);
    }

    /**
     * Clears only the icon; texts, colors and the click listener stay until the next bind.
     */
    public final void clearIcon() {
        this.iconView.setIcon(null);
    }

}
