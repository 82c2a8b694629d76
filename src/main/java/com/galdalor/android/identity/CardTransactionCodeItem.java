/*
 * Describes the transaction-code entry in the card extra options. It has a shield icon tinted by
 * ShieldIconTint, translated title and subtitle resources, and a badge action bound to the router.
 * The static click handler receives the router explicitly and only asks it to dismiss the option
 * for the clicked card's id.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardTransactionCodeItem implements CardOptionsProvider2 {

    final CardExtraOptionRouter cardExtraOptionRouter;

    public CardTransactionCodeItem(CardExtraOptionRouter cardExtraOptionRouter) {
        this.cardExtraOptionRouter = cardExtraOptionRouter;
    }

    /**
     * Takes the router as a parameter rather than using the instance field, so it can serve as a
     * handler without an item instance.
     */
    public static void routeCardItem(CardExtraOptionRouter cardExtraOptionRouter, CardItem2 cardItem, NavController navController) {
        handleClick$routeCardItem(cardExtraOptionRouter, cardItem, navController);
    }

    private static final void handleClick$routeCardItem(CardExtraOptionRouter cardExtraOptionRouter, CardItem2 cardItem, NavController navController) {
        Intrinsics.checkNotNullParameter(cardExtraOptionRouter, "$cardExtraOptionRouter");
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 1>");
        // Only the card's id reaches the router. The NavController is checked for null but does
        // not take part in the result.
        cardExtraOptionRouter.dismissCardOption(cardItem.getId());
    }

    @Override
    @NotNull
    public TravelNoticeNavigator5 getBadge() {
        // A new CardExtraOptionAction bound to this item's router and the constant 2 is created on
        // every call.
        return new CardExtraOptionAction(this.cardExtraOptionRouter, 2);
    }

    @Override
    @NotNull
    public IconResource getIcon() {
        // A new icon object is created on each call, and the shared ShieldIconTint singleton is
        // passed to it as the tint step.
        return new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_shield, ShieldIconTint.INSTANCE);
    }

    @Override
    @NotNull
    public DeferredText getSubtitle() {
        return new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_transactionCode_subtitle);
    }

    @Override
    @NotNull
    public DeferredText getTitle() {
        return new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_transactionCode_title);
    }
}
