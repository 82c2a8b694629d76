/*
 * Holds optional ids, from and size filters and can be created only through the mutable Builder,
 * whose build passes the Builder's current values to a new instance. Equality and hashing compare
 * all three fields.
 */
package com.galdalor.android.identity

class FinancialInstitutionsFilterParams private constructor(
    val ids: List<Long>?,
    val from: Int?,
    val size: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialInstitutionsFilterParams) return false

        if (ids != other.ids) return false
        if (from != other.from) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ids?.hashCode() ?: 0
        // A null field counts as 0, so from = null and from = 0 hash alike. For example, ids null,
        // from 2 and size 10 gives 31 * 2 + 10 = 72.
        result = 31 * result + (from ?: 0)
        result = 31 * result + (size ?: 0)
        return result
    }

    override fun toString(): String =
        "FinancialInstitutionsFilterParams(ids=$ids, from=$from, size=$size)"

    class Builder {

        var ids: List<Long>? = null
        var from: Int? = null
        var size: Int? = null

        fun build() = FinancialInstitutionsFilterParams(
            ids = ids,
            from = from,
            size = size
        )
    }
}
