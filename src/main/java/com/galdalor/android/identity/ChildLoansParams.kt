package com.galdalor.android.identity

/**
 * Parameters for a child loans request.
 *
 * @param loanId The unique identifier of the loan.
 * @param from The starting index for paginated results.
 * @param size The number of loan records to retrieve per page.
 */
class ChildLoansParams private constructor(
    val loanId: String,
    val from: Int?,
    val size: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildLoansParams) return false
        if (loanId != other.loanId) return false
        if (from != other.from) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        var result = loanId.hashCode()
        // A null from or size hashes as 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ChildLoansParams(loanId=$loanId, from=$from, size=$size)"

    class Builder {

        lateinit var loanId: String

        var from: Int? = null

        var size: Int? = null

        /**
         * An unset loanId throws UninitializedPropertyAccessException; from and size may stay
         * null.
         */
        fun build() = ChildLoansParams(
            loanId = loanId,
            from = from,
            size = size
        )
    }
}
