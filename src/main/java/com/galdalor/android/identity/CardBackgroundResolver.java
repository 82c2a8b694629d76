/*
 * Picks one of three card background gradients from a card's type and brand, comparing both in
 * lower case under the root locale so the device language cannot change the match.
 */
package com.galdalor.android.identity;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardBackgroundResolver {

    @NotNull
    public static final IconResource getCardBackground(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "card");

        String lowerCase = cardItem.getType().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        // Credit cards get gradient 1 whatever their brand. A debit card whose brand is visa, for
        // example type "DEBIT" with brand "Visa", gets gradient 2. Every other combination,
        // including debit cards of other brands, gets gradient 3.
        return Intrinsics.areEqual(lowerCase, "credit")
                ? new IconResource.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_card_background_gradient_1)
                : Intrinsics.areEqual(cardItem.getType().toLowerCase(Locale.ROOT), "debit")
                && Intrinsics.areEqual(cardItem.getBrand().toLowerCase(Locale.ROOT), "visa")
                ? new IconResource.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_card_background_gradient_2)
                : new IconResource.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_card_background_gradient_3);
    }
}
