/*
 * Single-argument function that copies seven fields of the captured DebitCardItem into a
 * DebitCardItem2 builder; invoke casts its argument to that builder, fills it through populate and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.DebitCardItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebitCardItemInitializer extends Lambda implements Function1 {
    final DebitCardItem item;

    public DebitCardItemInitializer(DebitCardItem item) {
        super(1);
        this.item = item;
    }

    /**
     * Rejects a null builder; the item's getters are read at call time, so the builder receives
     * whatever the item holds then, nulls included.
     */
    public final void populate(@NotNull DebitCardItem2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$DebitCardItem");
        builder.setNumber(item.getNumber());
        builder.setExpiryDate(item.getExpiryDate());
        builder.setCardId(item.getCardId());
        builder.setCardHolderName(item.getCardholderName());
        builder.setCardType(item.getCardType());
        builder.setCardStatus(item.getCardStatus());
        builder.setAdditions(item.getAdditions());
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a DebitCardItem2.Builder fails here with ClassCastException.
        populate((DebitCardItem2.Builder) p1);
        return Unit.INSTANCE;
    }
}
