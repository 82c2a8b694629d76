/*
 * Copies a card record into a debit-card item builder. The constructor keeps the record. Each
 * invoke casts its argument to DebitCardItemData.Builder, sets number, expiry date, id, holder
 * name, type, status and additions from the record, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebitCardItemBuilderLambda extends Lambda implements Function1 {
    final StringRecord $card;

    public DebitCardItemBuilderLambda(StringRecord cardBackbase) {
        super(1);
        this.$card = cardBackbase;
    }

    public final void bindDebitCardItem(@NotNull DebitCardItemData.Builder DebitCardItem) {
        Intrinsics.checkNotNullParameter(DebitCardItem, "$this$DebitCardItem");
        // Values are read from the record when the lambda runs, so the builder sees the record's
        // state at that time, not at construction.
        DebitCardItem.setNumber(this.$card.getNumber());
        DebitCardItem.setExpiryDate(this.$card.getExpiryDate());
        DebitCardItem.setCardId(this.$card.getCardId());
        DebitCardItem.setCardHolderName(this.$card.getCardHolderName());
        DebitCardItem.setCardType(this.$card.getCardType());
        DebitCardItem.setCardStatus(this.$card.getCardStatus());
        DebitCardItem.setAdditions(this.$card.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        bindDebitCardItem((DebitCardItemData.Builder) obj);
        return Unit.INSTANCE;
    }
}
