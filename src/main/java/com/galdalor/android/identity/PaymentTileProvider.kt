package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams

/**
 * The account statements use case (JourneyDependencies.accountStatements): lists the statements and their
 * categories and downloads one. Each call returns the repository's result object.
 */
interface PaymentTileProvider {
    suspend fun getAccountStatements2(): Any

    suspend fun downloadAccountStatement(downloadUrl: String): Any

    suspend fun getAccountStatementsByParams(accountStatementsRequestParams: AccountStatementsRequestParams): Any

    suspend fun getAccountStatementById(downloadUrl: String): Any
}
