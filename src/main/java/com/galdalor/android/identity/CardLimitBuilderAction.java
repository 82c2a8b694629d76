/*
 * One-argument function that fills a cards-management CardLimit builder from a client CardLimit
 * captured at construction; invoke casts its argument to that builder, copies the fields and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.CardLimit;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardLimitBuilderAction extends Lambda implements Function1 {
    final CardLimit limit;

    public CardLimitBuilderAction(CardLimit limit) {
        super(1);
        this.limit = limit;
    }

    @Override
    public Object invoke(Object builder) {
        this.applyCardLimit((com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit.Builder) builder);
        return Unit.INSTANCE;
    }

    /**
     * Copies id, amount, max and min amount, channel, frequency and additions one to one; a null
     * builder makes the check throw before any field is set.
     */
    public final void applyCardLimit(@NotNull com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit.Builder $this$CardLimit) {
        Intrinsics.checkNotNullParameter($this$CardLimit, "$this$CardLimit");
        $this$CardLimit.setId(this.limit.getId());
        $this$CardLimit.setAmount(this.limit.getAmount());
        $this$CardLimit.setMaxAmount(this.limit.getMaxAmount());
        $this$CardLimit.setChannel(this.limit.getChannel());
        $this$CardLimit.setFrequency(this.limit.getFrequency());
        $this$CardLimit.setMinAmount(this.limit.getMinAmount());
        $this$CardLimit.setAdditions(this.limit.getAdditions());
    }
}
