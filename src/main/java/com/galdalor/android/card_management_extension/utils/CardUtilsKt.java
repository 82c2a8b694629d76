/*
 * Reads a card item's replacement status and answers whether the card is active or a family card,
 * with both checks ignoring letter case, so "ACTIVE" or "family" also match.
 */
package com.galdalor.android.card_management_extension.utils;

import com.galdalor.android.identity.CardItem2;
import com.galdalor.android.identity.CardReplacement;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardUtilsKt {
    @NotNull
    private static final String CARD_ITEM_ACTIVE_STATUS = "Active";
    @NotNull
    private static final String CARD_ITEM_FAMILY_TYPE = "Family";

    @NotNull
    public static final CardReplacementStatus getReplacementStatus(@NotNull CardItem2 cardItem) {
        // A null card is rejected with an exception that names the receiver, since each helper is
        // used as an extension on the card.
        Intrinsics.checkNotNullParameter(cardItem, "<this>");
        CardReplacementStatus.Companion companion = CardReplacementStatus.Companion;
        CardReplacement replacement = cardItem.getReplacement();
        // A card with no replacement passes null to fromValue, so the "no replacement" status is
        // whatever fromValue returns for null.
        return companion.fromValue(replacement == null ? null : replacement.getStatus());
    }

    public static final boolean isActive(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "<this>");
        // A null status gives false, because the constant compared against is never null.
        return kotlin.text.StringsKt.equals(cardItem.getStatus(), CARD_ITEM_ACTIVE_STATUS, true);
    }

    public static final boolean isFamilyCard(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "<this>");
        return kotlin.text.StringsKt.equals(cardItem.getType(), CARD_ITEM_FAMILY_TYPE, true);
    }
}
