/*
 * Defines a suspending lookup of credit accounts whose one call returns one of four sealed
 * outcomes for callers to branch on.
 */
package com.zaldedor.mobile.sct.domain.usecase.creditaccount

import com.galdalor.android.retail.journey.payments.model.PaymentParty

interface GetCreditAccountsUseCase {

    sealed class GetCreditAccountsResult {
        /**
         * Only the destination party may be null.
         */
        data class AccountsAvailable(
            val fromPaymentParty: PaymentParty,
            val toPaymentParty: PaymentParty?
        ) : GetCreditAccountsResult()

        object NoAccounts : GetCreditAccountsResult()
        object Unauthorized : GetCreditAccountsResult()
        object ServerError : GetCreditAccountsResult()
    }

    suspend fun execute(): GetCreditAccountsResult
}
