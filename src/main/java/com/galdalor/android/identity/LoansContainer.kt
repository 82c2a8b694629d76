package com.galdalor.android.identity

/**
 * A custom class that serves as a container for the retrieved Loans and associated Loans metadata
 *
 * @property loans List of retrieved Loans
 * @property totalCount The total number of available Loans.
 * @property additions Additional key-value data, if any.
 */
class LoansContainer private constructor (
    val loans: List<LoanInfo>,
    val totalCount: Long,
    val additions: Map<String, String>?,
) {

    /**
     * Structural equality over loans, totalCount and additions. A null additions only equals
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoansContainer) return false

        if (loans != other.loans) return false
        if (totalCount != other.totalCount) return false
        if (additions != other.additions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loans.hashCode()
        result = 31 * result + totalCount.hashCode()
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoansContainer(" +
            "loans=$loans, " +
            "totalCount=$totalCount, " +
            "additions=$additions" +
            ")"
    }

    /**
     * Builder class for [LoansContainer].
     */
    class Builder {

        /**
         * If this is never assigned, build() throws UninitializedPropertyAccessException.
         */
        lateinit var loans: List<LoanInfo>

        /**
         * Nullable so that an unset count can be told apart from zero. build() throws
         * IllegalStateException while it is null.
         */
        var totalCount: Long? = null

        var additions: Map<String, String>? = null

        /**
         * Only loans and totalCount must be set. additions may stay null.
         */
        fun build() = LoansContainer(
            loans = loans,
            totalCount = checkNotNull(totalCount) { "totalCountCannot be null but null given" },
            additions = additions
        )
    }
}
