/*
 * Shows one selected card in the travel notice review list: its card image, title and optional
 * description. The constructor finds the three views once. Bind fills them for each item, hiding
 * the parts the item lacks.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.cardsmanagement.common.paymentcard.PaymentMiniCardView;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeCardViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final PaymentMiniCardView cardImageView;

    @NotNull
    private final MaterialTextView titleView;

    @NotNull
    private final MaterialTextView descriptionView;

    public TravelNoticeCardViewHolder(@NotNull View itemView) {
        super(itemView);
        // Each view is looked up once and checked for null. A layout missing any of the three ids
        // fails here, when the holder is created, rather than later in bind.
        View foundImage = itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeReviewScreen_selectedCardItem_image);
        Intrinsics.checkNotNullExpressionValue(foundImage, "itemView.findViewById(R.\u2026n_selectedCardItem_image)");
        this.cardImageView = (PaymentMiniCardView) foundImage;
        View foundTitle = itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeReviewScreen_selectedCardItem_title);
        Intrinsics.checkNotNullExpressionValue(foundTitle, "itemView.findViewById(R.\u2026n_selectedCardItem_title)");
        this.titleView = (MaterialTextView) foundTitle;
        View foundDescription = itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeReviewScreen_selectedCardItem_description);
        Intrinsics.checkNotNullExpressionValue(foundDescription, "itemView.findViewById(R.\u2026ctedCardItem_description)");
        this.descriptionView = (MaterialTextView) foundDescription;
    }

    public final void bind(@NotNull TravelNoticeReviewSelectedCardItem selectedCardItem) {
        Intrinsics.checkNotNullParameter(selectedCardItem, "item");
        // Visibility 0 is VISIBLE and 8 is GONE. A card without an image takes no space in the
        // row.
        this.cardImageView.setVisibility(selectedCardItem.getImage() != null ? 0 : 8);
        // The drawable is loaded with the item view's context. A null image clears any image left
        // from a previously bound item, since holders are reused.
        this.cardImageView.setCardImage(selectedCardItem.getImage() != null ? selectedCardItem.getImage().loadDrawable(itemView.getContext()) : null);
        MaterialTextView materialTextView = this.titleView;
        DeferredText title = selectedCardItem.getTitle();
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The title is required and is resolved to text with the item view's context.
        materialTextView.setText(title.resolve(context));
        boolean hasSubtitle = selectedCardItem.getSubtitle() != null;
        // The description hides in the same way as the image when the item has no subtitle.
        this.descriptionView.setVisibility(hasSubtitle ? 0 : 8);
        MaterialTextView materialTextView2 = this.descriptionView;
        DeferredText subtitle = selectedCardItem.getSubtitle();
        // Setting null when there is no subtitle clears text left from an earlier binding.
        materialTextView2.setText(subtitle != null ? subtitle.resolve(this.itemView.getContext()) : null);
    }
}
