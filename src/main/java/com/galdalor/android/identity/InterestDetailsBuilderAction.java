/*
 * One-argument function that copies six values from the captured InterestDetails into the
 * InterestDetails2.Builder passed to it and returns Unit. The getters run on every call, so the
 * builder receives the values the details object holds at call time, not at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.InterestDetails;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterestDetailsBuilderAction
        extends Lambda implements Function1 {
    final InterestDetails details;

    public InterestDetailsBuilderAction(InterestDetails details) {
        super(1);
        this.details = details;
    }

    /**
     * Each value goes straight from getter to setter with no conversion or null check, so null
     * handling is left to the builder's setters. getDividendWithheldYTD feeds
     * setDividendWithheldYtd even though the capitalization differs.
     */
    public final void applyDetails(@NotNull InterestDetails2.Builder $this$InterestDetails) {
        Intrinsics.checkNotNullParameter($this$InterestDetails, "$this$InterestDetails");
        $this$InterestDetails.setLastYearAccruedInterest(this.details.getLastYearAccruedInterest());
        $this$InterestDetails.setDividendWithheldYtd(this.details.getDividendWithheldYTD());
        $this$InterestDetails.setAnnualPercentageYield(this.details.getAnnualPercentageYield());
        $this$InterestDetails.setCashAdvanceInterestRate(this.details.getCashAdvanceInterestRate());
        $this$InterestDetails.setPenaltyInterestRate(this.details.getPenaltyInterestRate());
        $this$InterestDetails.setAdditions(this.details.getAdditions());
    }

    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException if the argument is not an InterestDetails2.Builder. The
        // return value is always Unit.
        applyDetails((InterestDetails2.Builder) o);
        return Unit.INSTANCE;
    }
}
