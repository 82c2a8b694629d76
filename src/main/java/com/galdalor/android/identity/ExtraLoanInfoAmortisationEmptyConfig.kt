/*
 * Offers a configure step that leaves the builder exactly as given.
 */
package com.galdalor.android.identity

public object ExtraLoanInfoAmortisationEmptyConfig {
    public fun configure(builder: ExtraLoanInfoAmortisationConfiguration.Builder) {
        Unit
    }
}
