package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PrincipalAndInterest;

import org.jetbrains.annotations.NotNull;

public final class PrincipalAndInterestOption extends x0a implements x88 {
    public static final PrincipalAndInterestOption INSTANCE = new PrincipalAndInterestOption();

    public PrincipalAndInterestOption() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((PrincipalAndInterest.Builder)builder);
        return ogj.a;
    }

    /**
     * Leaves the PrincipalAndInterest builder at its defaults; only the receiver null check runs.
     */
    public final void invoke(@NotNull PrincipalAndInterest.Builder builder) {
        qa9.p(builder, "$this$PrincipalAndInterest");
    }
}
