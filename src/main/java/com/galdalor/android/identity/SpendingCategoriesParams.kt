package com.galdalor.android.identity

import java.time.LocalDate

/**
 * Parameters for the spending categories data.
 */
public class SpendingCategoriesParams private constructor(
    /**
     * The credit debit indicator specified for the spending categories.
     */
    public val creditDebitIndicator: String,

    /**
     * An optional list of the arrangement identifiers specified for the spending categories.
     */
    public val arrangementIds: List<String>?,

    /**
     * The starting date of the interval used for the spending categories data.
     */
    public val periodStartDate: LocalDate,

    /**
     * The ending date of the interval used for the spending categories data.
     */
    public val periodEndDate: LocalDate,

    /**
     * An optional interval duration.
     */
    public val intervalDuration: String?,

    /**
     * An optional parent category.
     */
    public val parentCategory: String?
) {

    /**
     * Compares all six fields; the ids lists are compared by content, and two nulls are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpendingCategoriesParams) return false

        if (creditDebitIndicator != other.creditDebitIndicator) return false
        if (arrangementIds != other.arrangementIds) return false
        if (periodStartDate != other.periodStartDate) return false
        if (periodEndDate != other.periodEndDate) return false
        if (intervalDuration != other.intervalDuration) return false
        if (parentCategory != other.parentCategory) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = creditDebitIndicator.hashCode()
        // A null optional field hashes as 0, which matches equals treating two nulls as equal.
        result = 31 * result + (arrangementIds?.hashCode() ?: 0)
        result = 31 * result + periodStartDate.hashCode()
        result = 31 * result + periodEndDate.hashCode()
        result = 31 * result + (intervalDuration?.hashCode() ?: 0)
        result = 31 * result + (parentCategory?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including the arrangement ids.
     */
    public override fun toString(): String = "SpendingCategoriesParams(" +
        "creditDebitIndicator=$creditDebitIndicator, " +
        "arrangementIds=$arrangementIds, " +
        "periodStartDate=$periodStartDate, " +
        "periodEndDate=$periodEndDate, " +
        "intervalDuration=$intervalDuration, " +
        "parentCategory=$parentCategory)"

    /**
     * A builder class that makes it easier to instantiate the [SpendingCategoriesParams] class.
     */
    public class Builder {

        /**
         * @see [SpendingCategoriesParams.creditDebitIndicator]
         */
        public var creditDebitIndicator: String? = null

        /**
         * @see [SpendingCategoriesParams.arrangementIds]
         */
        public var arrangementIds: List<String>? = null

        /**
         * @see [SpendingCategoriesParams.periodStartDate]
         */
        public var periodStartDate: LocalDate? = null

        /**
         * @see [SpendingCategoriesParams.periodEndDate]
         */
        public var periodEndDate: LocalDate? = null

        /**
         * @see [SpendingCategoriesParams.intervalDuration]
         */
        public var intervalDuration: String? = null

        /**
         * @see [SpendingCategoriesParams.parentCategory]
         */
        public var parentCategory: String? = null

        /**
         * Builds the [SpendingCategoriesParams] with the passed values.
         */
        public fun build(): SpendingCategoriesParams {
            // The indicator and both dates are required. They are checked in this order, so the
            // first missing one throws IllegalArgumentException naming that field.
            val dCreditDebitIndicator = requireNotNull(creditDebitIndicator) {
                "The SpendingCategoriesParams.creditDebitIndicator should not be null"
            }
            // The optional fields pass through unchecked and may stay null.
            val dArrangementIds = arrangementIds
            val dPeriodStartDate = requireNotNull(periodStartDate) {
                "The SpendingCategoriesParams.periodStartDate should not be null"
            }
            val dPeriodEndDate = requireNotNull(periodEndDate) {
                "The SpendingCategoriesParams.periodEndDate should not be null"
            }
            val dIntervalDuration = intervalDuration
            val dParentCategory = parentCategory

            // The constructor is private, so this is the only way to create an instance. Values
            // are read once here, and later changes to the builder do not reach the built
            // instance.
            return SpendingCategoriesParams(
                creditDebitIndicator = dCreditDebitIndicator,
                arrangementIds = dArrangementIds,
                periodStartDate = dPeriodStartDate,
                periodEndDate = dPeriodEndDate,
                intervalDuration = dIntervalDuration,
                parentCategory = dParentCategory
            )
        }
    }
}
