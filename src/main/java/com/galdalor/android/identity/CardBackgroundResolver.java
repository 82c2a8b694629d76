package com.galdalor.android.identity;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public abstract class CardBackgroundResolver {

    /**
     * "credit" gets gradient 1. "debit" with brand "visa" gets gradient 2. Everything else,
     * including debit cards of other brands, gets gradient 3. Comparisons use Locale.ROOT, so
     * "CREDIT" matches under any default locale.
     */
    @NotNull
    public static final IconResource getCardBackground(@NotNull CardItem2 cardItem) {
        qa9.p(cardItem, "card");

        String lowerCase = cardItem.getType().toLowerCase(Locale.ROOT);
        qa9.o(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        return qa9.g(lowerCase, "credit")
                ? new IconResource.ResourceIcon(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_card_background_gradient_1, false, null, 6, null)
                : qa9.g(cardItem.getType().toLowerCase(Locale.ROOT), "debit")
                && qa9.g(cardItem.getBrand().toLowerCase(Locale.ROOT), "visa")
                ? new IconResource.ResourceIcon(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_card_background_gradient_2, false, null, 6, null)
                : new IconResource.ResourceIcon(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_card_background_gradient_3, false, null, 6, null);
    }
}
