/*
 * Configuration block for the interest-only payment-towards option. It leaves the builder at its
 * defaults and only checks that the builder is not null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.InterestOnly;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterestOnlyOption extends Lambda implements Function1 {
    public static final InterestOnlyOption INSTANCE = new InterestOnlyOption();

    public InterestOnlyOption() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Function1 needs an object result, so the typed call is followed by Unit.
        this.invoke((InterestOnly.Builder)builder);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull InterestOnly.Builder builder) {
        // Nothing is set, so every property keeps the builder's default.
        Intrinsics.checkNotNullParameter(builder, "$this$InterestOnly");
    }
}
