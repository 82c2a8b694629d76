/*
 * Shows one favourite-account carousel item. The constructor finds the icon, title, subtitle and
 * balance views and applies the configured line limit and text appearances once, and bind fills
 * the views from a FavoriteViewHolderModel. Missing texts become INVISIBLE and keep their space,
 * while a missing icon becomes GONE. Each bind installs a new click listener tied to the current
 * model, so a recycled holder reports the model it was last bound to.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.deferredresources.DeferredInteger;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteCarouselViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final FavoriteAccountsCarouselConfiguration carouselConfig;
    @NotNull
    private final IconView icon;
    /**
     * Called with the bound model, not the view, when the item is clicked.
     */
    @NotNull
    private final Function1 onItemClicked;
    @NotNull
    private final MaterialTextView titleView;
    @NotNull
    private final MaterialTextView subtitleView;
    @NotNull
    private final MaterialTextView balanceView;

    /**
     * Null-checks the three arguments first. Each view is then looked up by id in the item layout
     * and cast to its widget class, so the layout must contain these ids with matching widget
     * types.
     */
    public FavoriteCarouselViewHolder(@NotNull FavoriteAccountsCarouselConfiguration favoriteAccountsCarouselConfiguration, @NotNull Function1 singleArgBlock, @NotNull View view) {
        super(view);

        Intrinsics.checkNotNullParameter(favoriteAccountsCarouselConfiguration, "carouselConfig");
        Intrinsics.checkNotNullParameter(singleArgBlock, "onItemClicked");
        Intrinsics.checkNotNullParameter(view, "view");

        this.carouselConfig = favoriteAccountsCarouselConfiguration;
        this.onItemClicked = singleArgBlock;

        View viewFindViewById = this.itemView.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accounts_favorite_view_item_icon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "itemView.findViewById(R.\u2026_favorite_view_item_icon)");
        this.icon = (IconView) viewFindViewById;

        View viewFindViewById2 = this.itemView.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accounts_favorite_view_item_title);
        MaterialTextView materialTextView = (MaterialTextView) viewFindViewById2;
        DeferredInteger accountNameMaxLines = favoriteAccountsCarouselConfiguration.getAccountNameMaxLines();
        Context context = materialTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The account-name line limit is a deferred value, resolved against this view's context.
        materialTextView.setMaxLines(accountNameMaxLines.resolve(context));
        TextAppearance titleStyle = favoriteAccountsCarouselConfiguration.getTitleStyle();
        Context titleContext = materialTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "this.context");
        // Resolves the title style through the view context to a style resource and applies it
        // with TextViewCompat.
        TextViewCompat.setTextAppearance(materialTextView, titleStyle.resolve(titleContext));
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "itemView.findViewById<Ma\u2026(this.context))\n        }");
        this.titleView = materialTextView;

        View viewFindViewById3 = this.itemView.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accounts_favorite_view_item_subtitle);
        MaterialTextView materialTextView3 = (MaterialTextView) viewFindViewById3;
        TextAppearance subTitleStyle = favoriteAccountsCarouselConfiguration.getSubTitleStyle();
        Context subtitleContext = materialTextView3.getContext();
        Intrinsics.checkNotNullExpressionValue(subtitleContext, "this.context");
        // The subtitle and balance only get a text appearance; their line count is left to the
        // layout.
        TextViewCompat.setTextAppearance(materialTextView3, subTitleStyle.resolve(subtitleContext));
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "itemView.findViewById<Ma\u2026(this.context))\n        }");
        this.subtitleView = materialTextView3;

        View viewFindViewById4 = this.itemView.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accounts_favorite_view_item_balance);
        MaterialTextView materialTextView4 = (MaterialTextView) viewFindViewById4;
        TextAppearance amountStyle = favoriteAccountsCarouselConfiguration.getAmountStyle();
        Context balanceContext = materialTextView4.getContext();
        Intrinsics.checkNotNullExpressionValue(balanceContext, "this.context");
        TextViewCompat.setTextAppearance(materialTextView4, amountStyle.resolve(balanceContext));
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "itemView.findViewById<Ma\u2026(this.context))\n        }");
        this.balanceView = materialTextView4;
    }

    // Entry point for the item click listener.
    public static void dispatchClick(FavoriteCarouselViewHolder holder, FavoriteViewHolderModel model, View view) {
        handleClick(holder, model, view);
    }

    /**
     * Null-checks the captured holder and model, then hands the model to onItemClicked.
     */
    private static final void handleClick(FavoriteCarouselViewHolder this$0, FavoriteViewHolderModel $model, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($model, "$model");
        this$0.onItemClicked.invoke($model);
    }

    /**
     * Shows non-null text and makes a null text INVISIBLE, so the item keeps its height when a
     * line is absent. An empty but non-null text stays VISIBLE.
     */
    private final void bindText(CharSequence charSequence, MaterialTextView materialTextView) {
        if (charSequence != null) {
            materialTextView.setVisibility(View.VISIBLE);
            materialTextView.setText(charSequence);
            return;
        }
        materialTextView.setVisibility(View.INVISIBLE);
    }

    public final void bind(@NotNull FavoriteViewHolderModel favoriteViewHolderModel) {
        Intrinsics.checkNotNullParameter(favoriteViewHolderModel, "model");

        // Each optional deferred text is resolved against its own view's context, and null means
        // the field is absent.
        DeferredText titleValue = favoriteViewHolderModel.getTitle();
        // Stays null unless the model has an icon that yields a drawable.
        Drawable drawableLoadDrawable = null;
        CharSequence title;
        if (titleValue != null) {
            Context context = this.titleView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "favoriteCarouselItemTitle.context");
            title = titleValue.resolve(context);
        } else {
            title = null;
        }
        // Converts the title to a plain String before display, which drops any spans. The subtitle
        // and amount are passed on as resolved CharSequences.
        bindText(title != null ? String.valueOf(title) : null, this.titleView);
        DeferredText subTitleValue = favoriteViewHolderModel.getSubTitle();
        CharSequence subtitle;
        if (subTitleValue != null) {
            Context context = this.subtitleView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "favoriteCarouselItemSubTitle.context");
            subtitle = subTitleValue.resolve(context);
        } else {
            subtitle = null;
        }
        bindText(subtitle, this.subtitleView);
        DeferredText formattedAmountValue = favoriteViewHolderModel.getFormattedAmount();
        CharSequence amount;
        if (formattedAmountValue != null) {
            Context context = this.balanceView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "favoriteCarouselItemAmountView.context");
            amount = formattedAmountValue.resolve(context);
        } else {
            amount = null;
        }
        bindText(amount, this.balanceView);
        IconView iconView = this.icon;
        IconResource iconValue = favoriteViewHolderModel.getIcon();
        if (iconValue != null) {
            Context context = iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            drawableLoadDrawable = iconValue.loadDrawable(context);
        }
        // A null drawable, from no icon or a null load result, hides the icon with GONE so it
        // takes no space. A loaded drawable makes the icon visible again after an earlier GONE.
        if (drawableLoadDrawable != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setIcon(drawableLoadDrawable);
        } else {
            iconView.setVisibility(View.GONE);
        }
        // Replaces the listener from any earlier bind. The lambda captures this model, so clicks
        // after rebinding report the new one.
        this.itemView.setOnClickListener(view -> dispatchClick(this, favoriteViewHolderModel, view));
    }
}
