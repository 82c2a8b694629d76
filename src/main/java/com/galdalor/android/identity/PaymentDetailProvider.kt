package com.galdalor.android.identity

import androidx.lifecycle.LiveData

/**
 * The notifications use case (JourneyDependencies.notifications): pages the user's notifications and marks
 * them read.
 */
interface PaymentDetailProvider {
    suspend fun getPagedItems(page: Int, pageSize: Int): Any

    suspend fun updateItemsInList(ids: List<String>): Any

    /** Of a loaded page's [items], those the list does not hold yet. */
    suspend fun filterNewItems(items: List<Any>): List<Any>

    /** Marks all the user's notifications read once observed; answers the outcome. */
    val activeItems: LiveData<*>

    /** Deletes the notification [id] once observed; answers the outcome. */
    fun observeItem(id: String): LiveData<*>
}
