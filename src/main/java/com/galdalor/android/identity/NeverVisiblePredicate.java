/*
 * Card predicate that answers false for any card; createCardDetailsScreen sets it as the
 * show-wallet-button predicate.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * The wallet button is never visible in card details.
 */
public final class NeverVisiblePredicate extends Lambda implements Function1 {
    public static final NeverVisiblePredicate INSTANCE = new NeverVisiblePredicate();

    public NeverVisiblePredicate() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull CardItem2 card) {
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CardItem2) o);
    }
}
