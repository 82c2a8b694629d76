/*
 * Provides the replace-card option for a card's detail list and the navigation it starts.
 * buildReplaceCardOption is reached through invoke. It returns a filled builder for any card that
 * CardLimitUtilsKt reports as active, or expired and not yet replaced, and null otherwise. Unlike
 * the PIN options, it does not check the card type. navigate wraps a select-reason exit bound to
 * the card in a replace-card configuration and passes it to ReplaceCardNavigator.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardAction extends Lambda implements Function1 {

    public static final ReplaceCardAction INSTANCE = new ReplaceCardAction();

    public ReplaceCardAction() {
        super(1);
    }

    public static void navigate(CardItem2 card, NavController navController) {
        navigateToReplaceCard(card, navController);
    }

    private static final void navigateToReplaceCard(CardItem2 card, NavController navController) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // The card is bound into the exit before the configuration is built and handed to the
        // navigator.
        new ReplaceCardNavigator(navController).onResult(ReplaceCardConfigBuilder.build(
                new CardDetailsOnReplaceCardSelectReasonExit(card)
        ));
    }

    @Nullable
    public final CardOption.CardOptionBuilder buildReplaceCardOption(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        CardOption.CardOptionBuilder cardOptionBuilder = null;
        if (CardLimitUtilsKt.isActiveOrExpiredNotReplaced(cardItem)) {
            IconResource.Resource resourceIcon = new IconResource.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_ic_lost_card, true, ReplaceCardIconTint.INSTANCE);
            cardOptionBuilder = new CardOption.CardOptionBuilder();
            cardOptionBuilder.withTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_replaceCardView_labels_title));
            cardOptionBuilder.withSubtitle(new DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_replaceCardView_labels_subtitle));
            cardOptionBuilder.withLeftAccessoryIcon(resourceIcon);
            // Action code 15 differs from the codes the other card options use.
            cardOptionBuilder.withAction(new ListQuickActionsProvider(15));
        }
        return cardOptionBuilder;
    }

    /**
     * A non-CardItem2 argument fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object cardItem) {
        return buildReplaceCardOption((CardItem2) cardItem);
    }
}
