/*
 * Provides a configure hook that leaves the given builder unchanged.
 */
package com.galdalor.android.identity

public object ExtraLoanInfoTermUnitEmptyConfig {
    public fun configure(builder: LoanTermUnitConfiguration.Builder) {
        Unit
    }
}
