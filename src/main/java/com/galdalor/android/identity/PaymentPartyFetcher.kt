/*
 * Looks up credit parties and then debit parties through the payment accounts use case, and folds
 * both answers into one result. The debit request is made only after the credit request succeeds
 * with a non-empty list, so a failed or empty credit lookup costs a single call. Server and
 * no-internet errors at either step both become ErrorResult, and an empty list at either step
 * becomes EmptyPartiesResult.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase

/**
 * -- Interface Summary  --
 *
 *
 * - Fetches credit/debit parties via use case and packages them.
 * - Inputs: paymentAccounts use case.
 * - Outputs: fetchPaymentParties → Any.
 * - Detects single credit party.
 * - Maps server and network errors to the same error result.
 */
class PaymentPartyFetcher(
    private val paymentAccounts: PaymentAccountsUseCase
) : PaymentPartiesSource {

    override suspend fun fetchPaymentParties(): Any {
        val creditPartiesResult =
            paymentAccounts.getPaymentParties(PaymentAccountsUseCase.RequestParams.CreditAccount(true))

        when (creditPartiesResult) {
            is PaymentAccountsUseCase.RetrieveProductsResult.Success -> {
                val creditParties = creditPartiesResult.paymentParties
                if (creditParties.isEmpty()) {
                    return EmptyPartiesResult
                }

                val debitPartiesResult =
                    paymentAccounts.getPaymentParties(PaymentAccountsUseCase.RequestParams.DebitAccount(true))
                return when (debitPartiesResult) {
                    is PaymentAccountsUseCase.RetrieveProductsResult.Success -> {
                        // A credit party is preselected only when exactly one exists; with two or
                        // more it stays null, so three credit parties give
                        // PaymentPartyPair(firstDebit, null).
                        val creditParty = if (creditParties.size == 1) {
                            creditParties[0]
                        } else {
                            null
                        }

                        val debitParties = debitPartiesResult.paymentParties
                        if (debitParties.isEmpty()) {
                            EmptyPartiesResult
                        } else {
                            // Only the first debit party is kept; any further debit parties are
                            // dropped.
                            PaymentPartyPair(debitParties[0], creditParty)
                        }
                    }

                    is PaymentAccountsUseCase.RetrieveProductsResult.ServerError,
                    PaymentAccountsUseCase.RetrieveProductsResult.NoInternetError -> ErrorResult
                }
            }

            is PaymentAccountsUseCase.RetrieveProductsResult.ServerError,
            PaymentAccountsUseCase.RetrieveProductsResult.NoInternetError -> return ErrorResult
        }
    }
}
