/*
 * Holds a loan and an app configuration, created only through Builder. build() throws
 * UninitializedPropertyAccessException if either lateinit field was never set.
 */
package com.galdalor.android.identity

public class ChildLoanProviderParams private constructor(
    public val childLoan: LoanInfo,
    public val journeyConfiguration: AppConfiguration,
) {
    public class Builder {
        public lateinit var childLoan: LoanInfo
        public lateinit var journeyConfiguration: AppConfiguration

        public fun build(): ChildLoanProviderParams {
            return ChildLoanProviderParams(
                childLoan,
                journeyConfiguration,
            )
        }
    }
}
