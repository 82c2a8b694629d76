/*
 * Pairs a filter chip resolver with a header date formatter in an immutable value built through a
 * Builder. The Builder's defaults fill any field the caller leaves unset, and the top-level
 * transactionsUiDataMapper function offers the same construction as a block.
 */
package com.galdalor.android.identity

public class TransactionsUiDataMapper private constructor(
    val filterChipRepresentation: ResponseResolver,
    val headerDateFormatter: StatusTextProvider
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionsUiDataMapper) return false

        if (filterChipRepresentation != other.filterChipRepresentation) return false
        if (headerDateFormatter != other.headerDateFormatter) return false

        return true
    }

    /**
     * Both fields are non-null, so their hashes are combined directly with no null check.
     */
    override fun hashCode(): Int {
        var result = filterChipRepresentation.hashCode()
        result = 31 * result + headerDateFormatter.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionsUiDataMapper(filterChipRepresentation=$filterChipRepresentation, " +
            "headerDateFormatter=$headerDateFormatter)"
    }

    class Builder {
        var filterChipRepresentation: ResponseResolver =
            DefaultInstances.getDefault()

        var headerDateFormatter: StatusTextProvider =
            DateHeaderFormatter.INSTANCE

        fun build(): TransactionsUiDataMapper = TransactionsUiDataMapper(filterChipRepresentation, headerDateFormatter)
    }
}

/**
 * The block runs on a fresh Builder before build, so an empty block yields a mapper holding both
 * defaults.
 */
public fun transactionsUiDataMapper(
    block: TransactionsUiDataMapper.Builder.() -> Unit,
): TransactionsUiDataMapper = TransactionsUiDataMapper.Builder().apply(block).build()
