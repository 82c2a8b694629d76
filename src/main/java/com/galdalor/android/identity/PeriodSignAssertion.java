/*
 * Failure-message factory for a Period's sign: isNegative and isPositive append that word to a
 * shared template whose placeholder receives the period.
 */
package com.galdalor.android.identity;

import java.time.Period;

public final class PeriodSignAssertion extends AssertionBase {
    private static final String EXPECTED_PREFIX = "%nExpecting Period:%n  %s%nto be ";

    private PeriodSignAssertion(Period period, String difference) {
        super(ToStringHelper.concat(EXPECTED_PREFIX, difference), period);
    }

    public static PeriodSignAssertion isNegative(Period period) {
        return new PeriodSignAssertion(period, "negative");
    }

    public static PeriodSignAssertion isPositive(Period period) {
        return new PeriodSignAssertion(period, "positive");
    }
}
