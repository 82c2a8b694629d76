package com.galdalor.android.identity

/**
 * The default notifications use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubPaymentDetailProvider : PaymentDetailProvider {
    override suspend fun getPagedItems(page: Int, pageSize: Int): Any = cancelled()

    override suspend fun updateItemsInList(ids: List<String>): Any = cancelled()

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubPaymentDetailProvider::class.java)
}
