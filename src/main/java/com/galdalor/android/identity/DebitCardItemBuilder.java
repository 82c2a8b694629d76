/*
 * Kotlin function object of one argument that copies the fields of a captured DebitCardItem into a
 * DebitCardItem2.Builder, turning the client model into the other card type.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.DebitCardItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebitCardItemBuilder extends Lambda implements Function1 {
    final DebitCardItem $item;

    public DebitCardItemBuilder(DebitCardItem debitCardItem) {
        super(1);
        this.$item = debitCardItem;
    }

    /**
     * Copies seven fields one to one; the only name change is getCardholderName feeding
     * setCardHolderName.
     */
    public final void configure(@NotNull DebitCardItem2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$DebitCardItem");
        builder.setNumber(this.$item.getNumber());
        builder.setExpiryDate(this.$item.getExpiryDate());
        builder.setCardId(this.$item.getCardId());
        builder.setCardHolderName(this.$item.getCardholderName());
        builder.setCardType(this.$item.getCardType());
        builder.setCardStatus(this.$item.getCardStatus());
        builder.setAdditions(this.$item.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a
        // DebitCardItem2.Builder; Unit is returned because Function1 needs a result.
        configure((DebitCardItem2.Builder) obj);
        return Unit.INSTANCE;
    }
}
