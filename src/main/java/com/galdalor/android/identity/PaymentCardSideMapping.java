/*
 * Maps each PaymentCardSide ordinal to a small case number, FRONT to 1 and BACK to 2, leaving 0
 * for any other side.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.card.PaymentCardView;

public abstract class  PaymentCardSideMapping {
    public static final int[] $SwitchMap$com$backbase$android$design$card$PaymentCardView$PaymentCardSide;

    static {
        int[] mapping = new int[PaymentCardView.PaymentCardSide.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            mapping[PaymentCardView.PaymentCardSide.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PaymentCardView.PaymentCardSide.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$design$card$PaymentCardView$PaymentCardSide = mapping;
    }
}
