/*
 * Card predicate that returns false for every card; createCardDetailsScreen installs it as the
 * show-added-to-wallet predicate.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * The added-to-wallet state is never shown in card details.
 */
public final class NeverEnabledPredicate extends Lambda implements Function1 {
    public static final NeverEnabledPredicate INSTANCE = new NeverEnabledPredicate();

    public NeverEnabledPredicate() {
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
