package com.galdalor.android.identity

/**
 * The notifications use case (JourneyDependencies.notifications): pages the user's notifications and marks
 * them read.
 */
interface PaymentDetailProvider {
    suspend fun getPagedItems(page: Int, pageSize: Int): Any

    suspend fun updateItemsInList(ids: List<String>): Any
}
