/*
 * One-argument function object that fills a CardImagesResponse.Builder with the front and back
 * values of the captured card content; invoke casts its argument to the builder, applies it, and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardImagesBuilderAction extends Lambda implements Function1 {
    final PaymentCardContent cardContent;

    public CardImagesBuilderAction(PaymentCardContent paymentCardContent) {
        super(1);
        this.cardContent = paymentCardContent;
    }

    public final void configureCardImages(@NotNull CardImagesResponse.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CardImagesResponse");
        // The values are read from the card content when the function runs, not when it is
        // constructed.
        builder.setFront(this.cardContent.getFront().getValue());
        builder.setBack(this.cardContent.getBack().getValue());
    }

    @Override
    public Object invoke(Object obj) {
        configureCardImages((CardImagesResponse.Builder) obj);
        return Unit.INSTANCE;
    }
}
