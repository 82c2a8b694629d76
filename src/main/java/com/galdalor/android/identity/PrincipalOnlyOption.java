package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PrincipalOnly;

import org.jetbrains.annotations.NotNull;

public final class PrincipalOnlyOption extends x0a implements x88 {
    public static final PrincipalOnlyOption INSTANCE = new PrincipalOnlyOption();

    public PrincipalOnlyOption() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((PrincipalOnly.Builder)builder);
        return ogj.a;
    }

    /**
     * Leaves the PrincipalOnly builder at its defaults; only the receiver null check runs.
     */
    public final void invoke(@NotNull PrincipalOnly.Builder builder) {
        qa9.p(builder, "$this$PrincipalOnly");
    }
}
