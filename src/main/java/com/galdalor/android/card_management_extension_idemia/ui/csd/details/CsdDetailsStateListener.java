/*
 * Renders each content state the details view model emits. Loading puts the payment card into its
 * loading look and hides the data image, success alert and action button. Content draws the card
 * with the tint colour, shows the data bitmap, and reveals the action button only when the
 * screen's content asks for it. Any other state leaves the views unchanged.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.details;

import android.view.View;

import com.galdalor.android.card_management_extension.R;
import com.galdalor.android.card_management_extension.common.views.CustomCardView;
import com.galdalor.android.identity.TextColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CsdDetailsStateListener extends Lambda implements Function1 {
    final CsdDetailsScreen screen;

    public CsdDetailsStateListener(CsdDetailsScreen csdDetailsScreen) {
        super(1);
        this.screen = csdDetailsScreen;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object o) {
        // The untyped argument is cast to ContentState, so passing any other type throws a
        // ClassCastException.
        render((CsdDetailsViewModel.ContentState) o);
        return Unit.INSTANCE;
    }

    public final void render(CsdDetailsViewModel.ContentState state) {
        // Loading is compared by equality with its single instance rather than by type.
        if (Intrinsics.areEqual(state, CsdDetailsViewModel.ContentState.Loading.INSTANCE)) {
            CsdDetailsScreen.getBindingOf(this.screen).csdDetailsPaymentCard.showLoading();
            View cardDataImage = CsdDetailsScreen.getBindingOf(this.screen).csdDetailsPaymentCardDataImage;
            Intrinsics.checkNotNullExpressionValue(cardDataImage, "binding.csdDetailsPaymentCardDataImage");
            // 8 is View.GONE, so the hidden data image takes no layout space while the card loads.
            cardDataImage.setVisibility(8);
            View successActionAlert = CsdDetailsScreen.getBindingOf(this.screen).csdDetailsSuccessActionAlert;
            Intrinsics.checkNotNullExpressionValue(successActionAlert, "binding.csdDetailsSuccessActionAlert");
            // This listener only ever hides the success alert, so after a later Content state it
            // stays hidden.
            successActionAlert.setVisibility(8);
            View actionButton = CsdDetailsScreen.getBindingOf(this.screen).csdDetailsActionButton;
            Intrinsics.checkNotNullExpressionValue(actionButton, "binding.csdDetailsActionButton");
            actionButton.setVisibility(8);
        } else if (!(state instanceof CsdDetailsViewModel.ContentState.Content)) {
        } else {
            CustomCardView customCardView = CsdDetailsScreen.getBindingOf(this.screen).csdDetailsPaymentCard;
            CsdDetailsViewModel.ContentState.Content content = (CsdDetailsViewModel.ContentState.Content) state;
            // The card image always gets the csd_card_tint colour resource, whatever card is
            // shown.
            customCardView.setCardImage(content.getCardImageProperty(), new TextColor.ColorResource(R.color.csd_card_tint));
            CsdDetailsScreen.getBindingOf(this.screen).csdDetailsPaymentCardDataImage.setImageBitmap(content.getCardDataImageProperty().getBitmap());
            View cardDataImage = CsdDetailsScreen.getBindingOf(this.screen).csdDetailsPaymentCardDataImage;
            Intrinsics.checkNotNullExpressionValue(cardDataImage, "binding.csdDetailsPaymentCardDataImage");
            // 0 is View.VISIBLE; the image is shown only after its bitmap has been set.
            cardDataImage.setVisibility(0);
            if (!CsdDetailsScreen.getContentOf(this.screen).shouldShowActionButton()) {
                // Returning early keeps the button in its earlier visibility, which is GONE
                // whenever a Loading state was rendered first.
                return;
            }
            View actionButton = CsdDetailsScreen.getBindingOf(this.screen).csdDetailsActionButton;
            Intrinsics.checkNotNullExpressionValue(actionButton, "binding.csdDetailsActionButton");
            actionButton.setVisibility(0);
        }
    }
}
