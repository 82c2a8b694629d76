package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams

/**
 * The default account statements use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubPaymentTileProvider : PaymentTileProvider {
    override suspend fun getAccountStatements2(): Any = cancelled()

    override suspend fun downloadAccountStatement(downloadUrl: String): Any = cancelled()

    override suspend fun getAccountStatementsByParams(accountStatementsRequestParams: AccountStatementsRequestParams): Any = cancelled()

    override suspend fun getAccountStatementById(downloadUrl: String): Any = cancelled()

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubPaymentTileProvider::class.java)
}
