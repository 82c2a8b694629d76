package com.galdalor.android.identity

/**
 * -- Interface Summary  --
 *
 *
 * - Immutable combination of parent LoanInfo, loan and extra LoanInfo.
 * - Fields: parentLoanInfo, loan, extraLoanInfo.
 * - Built through Builder.
 * - build() fails if a field was never set.
 */
data class ChildLoanCombination private constructor(
    val parentLoanInfo: LoanInfo,
    val loan: DescriptionSource,
    val extraLoanInfo: LoanInfo
) {

    /**
     * There are no defaults. All three properties must be assigned before build().
     */
    class Builder internal constructor() {

        internal lateinit var parentLoanInfo: LoanInfo

        internal lateinit var loan: DescriptionSource

        internal lateinit var extraLoanInfo: LoanInfo

        /**
         * An unassigned lateinit property throws UninitializedPropertyAccessException here.
         */
        internal fun build(): ChildLoanCombination =
            ChildLoanCombination(parentLoanInfo, loan, extraLoanInfo)
    }
}
