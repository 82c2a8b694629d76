package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * The wallet button is never visible in card details.
 */
public final class NeverVisiblePredicate extends AbstractLambda implements OneArgFunction {
    public static final NeverVisiblePredicate INSTANCE = new NeverVisiblePredicate();

    public NeverVisiblePredicate() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull CardItem card) {
        // Always false, whatever the card holds.
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CardItem) o);
    }
}
