/*
 * RecyclerView holder for a selected card item: it finds the card image, title and description
 * views once, then fills them from a SelectedCardItem in bind, hiding the image and description
 * when the item has none.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.cardsmanagement.common.paymentcard.PaymentMiniCardView;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCardViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final PaymentMiniCardView cardImage;
    @NotNull
    private final MaterialTextView title;
    @NotNull
    private final MaterialTextView description;

    /**
     * The three views are looked up by id once per holder; if the layout lacks any of them, the
     * null check throws and the holder cannot be built.
     */
    public SelectedCardViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        PaymentMiniCardView imageView = (PaymentMiniCardView) view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeVisualizationScreen_selectedCardItem_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.\u2026n_selectedCardItem_image)");
        this.cardImage = imageView;
        MaterialTextView textView = (MaterialTextView) view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeVisualizationScreen_selectedCardItem_title);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.\u2026n_selectedCardItem_title)");
        this.title = textView;
        textView = (MaterialTextView) view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeVisualizationScreen_selectedCardItem_description);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.\u2026ctedCardItem_description)");
        this.description = textView;
    }

    /**
     * Sets every view on each call, since a holder can be reused for another item.
     */
    public final void bind(@NotNull SelectedCardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a missing image takes no space.
        this.cardImage.setVisibility(item.getCardImage() != null ? 0 : 8);
        PaymentMiniCardView cardImageView = this.cardImage;
        IconResource image = item.getCardImage();
        Drawable drawable;
        if (image != null) {
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            drawable = image.loadDrawable(context);
        } else {
            // A null drawable is still set, so a recycled holder does not keep the previous card's
            // image.
            drawable = null;
        }

        cardImageView.setCardImage(drawable);
        MaterialTextView titleView = this.title;
        DeferredText titleText = item.getTitle();
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The title is required and is always resolved against the item view's context.
        titleView.setText(titleText.resolve(context));
        // Same visibility rule as the image: no description means GONE.
        this.description.setVisibility(item.getDescription() != null ? 0 : 8);
        MaterialTextView descriptionView = this.description;
        DeferredText descriptionText = item.getDescription();
        // The text is cleared to null when there is no description, so a reused holder does not
        // show a stale description.
        descriptionView.setText(descriptionText != null ? descriptionText.resolve(this.itemView.getContext()) : null);
    }
}
