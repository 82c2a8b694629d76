/*
 * RecyclerView view holder for one spending limits channel option, showing a title, an optional
 * subtitle and an optional start icon. The constructor caches the three child views once, and bind
 * fills them from an option each time the holder is reused.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelOptionViewHolder
extends RecyclerView.ViewHolder {
    @NotNull
    private final MaterialTextView titleTextView;
    @NotNull
    private final MaterialTextView subtitleTextView;
    @NotNull
    private final AppCompatImageView imageViewStart;

    /**
     * Each findViewById result is cast to its widget type, so the item layout must contain these
     * ids with matching widget classes. A missing id fails the non-null check with an exception.
     */
    public ChannelOptionViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_selectChannelScreen_channelItem_titleTextView);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.c\u2026hannelItem_titleTextView)");
        this.titleTextView = (MaterialTextView)view2;
        view2 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_selectChannelScreen_channelItem_subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.c\u2026nelItem_subtitleTextView)");
        this.subtitleTextView = (MaterialTextView)view2;
        // The view parameter is reused to hold the image view, so after this point it no longer
        // refers to the item root.
        view = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_selectChannelScreen_channelItem_imageViewStart);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.c\u2026annelItem_imageViewStart)");
        this.imageViewStart = (AppCompatImageView)view;
    }

    /**
     * Every view's text or drawable and its visibility is rewritten on each call, so a recycled
     * holder keeps nothing from its previous item. For example, an option with a title, no
     * subtitle and an icon shows the title, hides the subtitle and shows the icon.
     */
    public final void bind(@NotNull SpendingLimitsChannelOption spendingLimitsChannelOption) {
        Intrinsics.checkNotNullParameter(spendingLimitsChannelOption, "channelOption");
        MaterialTextView materialTextView = this.titleTextView;
        DeferredText title = spendingLimitsChannelOption.getTitle();
        Context context = this.titleTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "titleTextView.context");
        // The title is required and always resolved; it is never hidden.
        materialTextView.setText(title.resolve(context));
        materialTextView = this.subtitleTextView;
        DeferredText subtitle = spendingLimitsChannelOption.getSubtitle();
        CharSequence subtitleText;
        if (subtitle != null) {
            context = this.subtitleTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "subtitleTextView.context");
            subtitleText = subtitle.resolve(context);
        } else {
            // A missing subtitle clears any text left from an earlier bind.
            subtitleText = null;
        }
        materialTextView.setText(subtitleText);
        materialTextView = this.subtitleTextView;
        CharSequence text = materialTextView.getText();
        // Visibility follows the text actually set, so a null or a blank resolved subtitle both
        // hide the view.
        boolean blank = text == null || StringsKt.isBlank(text);
        materialTextView.setVisibility(blank ? View.GONE : View.VISIBLE);
        AppCompatImageView imageView = this.imageViewStart;
        IconResource iconStart = spendingLimitsChannelOption.getIconStart();
        Drawable drawable;
        if (iconStart != null) {
            context = this.imageViewStart.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            drawable = iconStart.loadDrawable(context);
        } else {
            drawable = null;
        }
        // A null icon clears the previous drawable instead of leaving it in place.
        imageView.setImageDrawable(drawable);
        imageView = this.imageViewStart;
        // Visibility is read back from the image view rather than from iconStart. An icon whose
        // loadDrawable returns null therefore also hides the view.
        imageView.setVisibility(imageView.getDrawable() == null ? View.GONE : View.VISIBLE);
    }
}
