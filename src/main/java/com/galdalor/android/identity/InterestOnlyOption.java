package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.InterestOnly;

import org.jetbrains.annotations.NotNull;

public final class InterestOnlyOption extends x0a implements x88 {
    public static final InterestOnlyOption INSTANCE = new InterestOnlyOption();

    public InterestOnlyOption() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((InterestOnly.Builder)builder);
        return ogj.a;
    }

    /**
     * Leaves the InterestOnly builder at its defaults; only the receiver null check runs.
     */
    public final void invoke(@NotNull InterestOnly.Builder builder) {
        qa9.p(builder, "$this$InterestOnly");
    }
}
