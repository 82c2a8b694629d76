package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * The default notifications use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubPaymentDetailProvider : PaymentDetailProvider {
    override suspend fun getPagedItems(page: Int, pageSize: Int): Any = cancelled()

    override suspend fun updateItemsInList(ids: List<String>): Any = cancelled()

    override suspend fun filterNewItems(items: List<Any>): List<Any> = emptyList()

    override val activeItems: LiveData<*> get() = liveData { emit(cancelled()) }

    override fun observeItem(id: String): LiveData<*> = liveData { emit(cancelled()) }

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubPaymentDetailProvider::class.java)
}
