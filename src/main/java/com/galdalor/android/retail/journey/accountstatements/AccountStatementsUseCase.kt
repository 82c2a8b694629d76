/*
 * Suspending contract for loading statement lists, available years and statement file bytes, with
 * each result wrapped in CallState.
 */
package com.galdalor.android.retail.journey.accountstatements

import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementItem

interface AccountStatementsUseCase {

    /**
     * Returns Empty unless overridden; only the two downloads have no default.
     */
    suspend fun getAccountStatements2(params: AccountStatementsRequestParams): CallState<List<AccountStatementItem>> =
        CallState.Empty

    suspend fun downloadStatementPdf(id: String): CallState<ByteArray>

    suspend fun downloadStatementDocument(id: String): CallState<ByteArray>

    suspend fun getAvailableYears(): CallState<List<String>> = CallState.Empty
}
