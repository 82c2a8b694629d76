/*
 * Provides the change-PIN option for a card's detail list and the navigation it starts.
 * buildChangePinOption is reached through invoke when the class is used as a Function1, such as
 * CardActionOptions.getDebitAction. It returns a filled builder only for debit cards that are not
 * closed, and null otherwise. navigate builds a configuration with ConfigBuilderDsl2 around an
 * exit configurer bound to the card and passes it to EnterCvvChangePinNavigator.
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

public final class DebitCardAction extends Lambda implements Function1 {

    public static final DebitCardAction INSTANCE = new DebitCardAction();

    public DebitCardAction() {
        super(1);
    }

    public static void navigate(CardItem2 card, NavController navController) {
        navigateToChangePin(card, navController);
    }

    private static final void navigateToChangePin(CardItem2 card, NavController navController) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // The configuration is built first from an exit configurer holding this card, then handed
        // to a navigator that wraps the given controller.
        new EnterCvvChangePinNavigator(navController).navigateToEnterCvvChangePin(ConfigBuilderDsl2.build(new ChangePinExitConfigurer(card)));
    }

    /**
     * Returns null unless both checks pass, so a closed debit card or any non-debit card gets no
     * option.
     */
    @Nullable
    public final CardOption.CardOptionBuilder buildChangePinOption(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        CardOption.CardOptionBuilder cardOptionBuilder = null;
        if (CardLimitUtilsKt.isNotClosed(cardItem)) {
            // The lower-cased comparison accepts any casing. For example, "DEBIT" and "Debit"
            // match but "credit" does not, and Locale.ROOT keeps the result independent of the
            // device language.
            String lowerCase = cardItem.getType().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (Intrinsics.areEqual(lowerCase, "debit")) {
                IconResource.Resource resourceIcon = new IconResource.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_ic_dialpad, true, DebitIconTint.INSTANCE);
                cardOptionBuilder = new CardOption.CardOptionBuilder();
                cardOptionBuilder.withTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_changePinView_labels_title));
                cardOptionBuilder.withSubtitle(new DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_changePinView_labels_subtitle));
                cardOptionBuilder.withLeftAccessoryIcon(resourceIcon);
                // Action code 14 differs from the codes the other card options use, which are 15,
                // 16 and 17.
                cardOptionBuilder.withAction(new ListQuickActionsProvider(14));
            }
        }
        return cardOptionBuilder;
    }

    /**
     * A non-CardItem2 argument fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object cardItem) {
        return buildChangePinOption((CardItem2) cardItem);
    }
}
