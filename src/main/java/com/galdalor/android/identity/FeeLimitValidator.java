/*
 * Checks a custom fee amount against a minimum and an optional maximum and reports the outcome as
 * a FeeValidationResult holding at most one status. The checks run in a fixed order and the first
 * match wins, so a zero amount is reported as Pending2 even when it is also below the minimum.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 核对账目费用是否正确
 */
public final class FeeLimitValidator {
    @NotNull
    public static final AmountDefaults Companion = new AmountDefaults(null);
    @NotNull
    private static final BigDecimal ZERO_AMOUNT;
    @NotNull
    private final BigDecimal customAmount;
    @NotNull
    private final BigDecimal maxLimit;
    @NotNull
    private final BigDecimal minLimit;

    public FeeLimitValidator(@NotNull BigDecimal customAmount, @NotNull BigDecimal maxLimit, @NotNull BigDecimal minLimit) {
        Intrinsics.checkNotNullParameter(customAmount, "customAmount");
        Intrinsics.checkNotNullParameter(maxLimit, "maxLimit");
        Intrinsics.checkNotNullParameter(minLimit, "minLimit");
        this.customAmount = customAmount;
        this.maxLimit = maxLimit;
        this.minLimit = minLimit;
    }

    public static final BigDecimal getZeroAmount() {
        return ZERO_AMOUNT;
    }

    /**
     * For min 10 and max 100: amount 0 gives Pending2, 5 gives Inactive, 150 gives Active and 50
     * gives an empty list. The upper bound applies only when max is strictly greater than min, so
     * max 0 with min 10 means there is no upper limit.
     */
    @NotNull
    public final FeeValidationResult validate() {
        List statuses = (List)(new ArrayList());
        if (NumberConverter.isZero(this.customAmount)) {
            statuses.add(Status2.Pending2.INSTANCE);
        } else if (this.customAmount.compareTo(this.minLimit) < 0) {
            statuses.add(Status2.Inactive.INSTANCE);
        } else if (this.maxLimit.compareTo(this.minLimit) > 0 && this.customAmount.compareTo(this.maxLimit) > 0) {
            statuses.add(Status2.Active.INSTANCE);
        }

        return new FeeValidationResult(CollectionsKt.toList((List)statuses));
    }

    static {
        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        ZERO_AMOUNT = zero;
    }
}
