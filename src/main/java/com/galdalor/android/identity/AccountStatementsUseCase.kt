package com.galdalor.android.identity

/**
 * The account statements use case of the app: every call goes to the given statements service
 * (the repository over the statements client).
 */
class AccountStatementsUseCase(
    private val accountStatementRepository: AccountStatementService
) : PaymentTileProvider by accountStatementRepository
