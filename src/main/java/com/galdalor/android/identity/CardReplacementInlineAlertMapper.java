package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import com.galdalor.android.card_management_extension.utils.CardReplacementStatus;
import com.galdalor.android.card_management_extension.utils.CardUtilsKt;
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

/**
 * Creates an {@link InlineAlertContent} instance based on card's replacement or lock status.
 * Returns an inline alert indicating that the card has been already replaced
 * if the card's replacement status is {@link CardReplacementStatus#NEW}.
 * Returns an inline alert indicating that the card is locked, if the card's lock status is Locked.
 * Returns null otherwise.
 */
public final class CardReplacementInlineAlertMapper extends Lambda implements Function1 {
    public static final CardReplacementInlineAlertMapper INSTANCE = new CardReplacementInlineAlertMapper();

    public CardReplacementInlineAlertMapper() {
        super(1);
    }

    @Nullable
    public final InlineAlertContent invoke(@NotNull CardItem2 card) {
        // Both flags are computed, but NEW wins: a new replacement card that is also locked shows
        // only the new-card alert.
        boolean isNew = CardUtilsKt.getReplacementStatus(card) == CardReplacementStatus.NEW;
        boolean isLocked = card.getLockStatus() == LockStatus.Locked;
        // Each call builds a fresh InlineAlertContent. Null means neither condition holds.
        return isNew ? InlineAlertContentKt.InlineAlertContent(NewCardInlineAlert.INSTANCE)
                : isLocked ? InlineAlertContentKt.InlineAlertContent(LockedCardInlineAlert.INSTANCE) : null;
    }

    @Override
    public Object invoke(Object card) {
        return invoke((CardItem2) card);
    }
}
