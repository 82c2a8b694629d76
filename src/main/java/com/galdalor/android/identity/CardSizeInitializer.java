/*
 * Function1 that fills a CardSize builder with the current width and height of the card view's
 * payment card view. invoke casts its argument, applies the size and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.common.views.CardView;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardSizeInitializer extends Lambda implements Function1 {
    final CardView cardView;

    public CardSizeInitializer(CardView cardView) {
        super(1);
        this.cardView = cardView;
    }

    public final void applyCardSize(@NotNull CardSize.CardSizeBuilder $this$Size) {
        Intrinsics.checkNotNullParameter($this$Size, "$this$Size");
        // The values are read when the lambda runs, not when it is built. Before the view is laid
        // out, both are 0.
        $this$Size.setWidth(this.cardView.getPaymentCardView().getWidth());
        $this$Size.setHeight(this.cardView.getPaymentCardView().getHeight());
    }

    @Override
    public Object invoke(Object cardSizeBuilder) {
        applyCardSize((CardSize.CardSizeBuilder) cardSizeBuilder);
        return Unit.INSTANCE;
    }
}
