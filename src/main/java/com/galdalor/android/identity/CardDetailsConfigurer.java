/*
 * Acts as a Kotlin one-argument function (Function1) over a card details builder, so it can be
 * passed wherever a builder block is expected. invoke casts its argument and calls configure,
 * which copies the captured client CardDetails onto that builder, and it returns Unit as a Kotlin
 * lambda with no result does.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.CardDetails;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the client card details field by field onto the app's card details builder.
 */
public final class CardDetailsConfigurer extends Lambda implements Function1 {

    final CardDetails item;

    public CardDetailsConfigurer(CardDetails item) {
        super(1);
        this.item = item;
    }

    public final void configure(@NotNull ProductDetails.CardDetailsBuilder builder) {
        // A null builder fails here with an exception naming the parameter, before any field of
        // the item is read.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setCardProvider(item.getCardProvider());
        builder.setSecured(item.getSecured());
        builder.setAvailableCashCredit(item.getAvailableCashCredit());
        builder.setCashCreditLimit(item.getCashCreditLimit());
        builder.setLastPaymentDate(item.getLastPaymentDate());
        builder.setLastPaymentAmount(item.getLastPaymentAmount());
        builder.setLatePaymentFee(item.getLatePaymentFee());
        builder.setPreviousStatementDate(item.getPreviousStatementDate());
        builder.setPreviousStatementBalance(item.getPreviousStatementBalance());
        builder.setStatementBalance(item.getStatementBalance());
        builder.setAdditions(item.getAdditions());

    }

    @Override
    public Object invoke(Object builder) {
        // The cast throws ClassCastException when the argument is not a CardDetailsBuilder.
        configure((ProductDetails.CardDetailsBuilder) builder);
        return Unit.INSTANCE;
    }
}
