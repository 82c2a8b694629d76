/*
 * Provides the request-PIN option for a card's detail list and the navigation it starts.
 * buildRequestPinOption is reached through invoke when the class is used as a Function1, such as
 * CardActionOptions.getCreditAction. It returns a filled option builder only for credit cards that
 * are not closed, and null otherwise. navigate builds a request-PIN configuration around an exit
 * configurer bound to the card and passes it to RequestPinNavigator.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardAction extends Lambda implements Function1 {

    public static final CreditCardAction INSTANCE = new CreditCardAction();

    public CreditCardAction() {
        super(1);
    }

    public static void navigate(CardItem2 card, NavController navController) {
        navigateToRequestPin(card, navController);
    }

    private static final void navigateToRequestPin(CardItem2 card, NavController navController) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // The configuration is built first from an exit configurer holding this card, then handed
        // to a navigator that wraps the given controller.
        new RequestPinNavigator(navController).navigateToRequestPin(RequestPinConfigBuilder.build(new CardPinExitConfigurer(card)));
    }

    /**
     * Returns null unless both checks pass, so a closed credit card or any non-credit card gets no
     * option.
     */
    @Nullable
    public final CardOption.CardOptionBuilder buildRequestPinOption(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        CardOption.CardOptionBuilder cardOptionBuilder = null;
        if (CardLimitUtilsKt.isNotClosed(cardItem)) {
            // Comparing the lower-cased type makes the match case-insensitive. For example,
            // "CREDIT" and "Credit" both become "credit", and Locale.ROOT keeps this independent
            // of the device language.
            String lowerCase = cardItem.getType().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (Intrinsics.areEqual(lowerCase, "credit")) {
                IconResource.Resource resourceIcon = new IconResource.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_ic_dialpad, true, CreditIconTint.INSTANCE);
                cardOptionBuilder = new CardOption.CardOptionBuilder();
                cardOptionBuilder.withTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_requestPinView_labels_title));
                cardOptionBuilder.withSubtitle(new DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_requestPinView_labels_subtitle));
                cardOptionBuilder.withLeftAccessoryIcon(resourceIcon);
                // Action code 16 differs from the codes the other card options use, which are 14,
                // 15 and 17.
                cardOptionBuilder.withAction(new ListQuickActionsProvider(16));
            }
        }
        return cardOptionBuilder;
    }

    /**
     * A non-CardItem2 argument fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object cardItem) {
        return buildRequestPinOption((CardItem2) cardItem);
    }
}
