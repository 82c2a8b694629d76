/*
 * Kotlin one-argument function object applied to a CardOptionsV2.Builder. invoke casts its
 * argument, calls configure to swap in the captured options list, and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets a card's options to the given list, in its order.
 */
public final class CardOptionsInitializer extends Lambda implements Function1 {
    final List<CardOptionsProvider2> options;

    public CardOptionsInitializer(List<CardOptionsProvider2> options) {
        super(1);
        this.options = options;
    }

    public final void configure(@NotNull CardOptionsV2.Builder builder) {
        // The parameter name is the receiver of a builder block, so a null builder fails with that
        // name.
        Intrinsics.checkNotNullParameter(builder, "$this$CardOptionsV2");
        builder.replaceCardOptions(this.options);
    }

    @Override
    public Object invoke(Object builder) {
        configure((CardOptionsV2.Builder) builder);
        return Unit.INSTANCE;
    }
}
