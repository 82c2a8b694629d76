/*
 * Gathers the status, paging, sort, and optional date and payment-tag filters into one list, then
 * passes them all to the use case's filtered query.
 */
package com.galdalor.android.identity

import java.time.LocalDate

@Suppress("MissingRecentApi", "UndocumentedPublicFunction", "UndocumentedPublicProperty")
internal suspend fun PaymentOrderViewModel.fetchTransactions(
    status: FilterByStatus,
    pageNumber: Int,
    sortBy: String,
    fromDate: LocalDate?,
    paymentTags: Array<String>?,
): ListResponse<Transaction>? {
    val filters = mutableListOf<Filter<*>>().apply {
        add(status)
        add(PageNumber(pageNumber))
        // The page size comes from the view model's pageLimit, not from a parameter.
        add(PageSize(pageLimit))
        add(Direction(sortBy))
        // A null date or null tags add no filter.
        fromDate?.let { add(ExecutionDateFrom(fromDate)) }
        paymentTags?.let { add(PaymentTypes(it)) }
    }

    return useCase.queryItemsFiltered(filters = *filters.toTypedArray())
}
