/*
 * Decides which accounts a credit transfer can start with by calling for credit parties first and
 * then debit parties. The debit request is made only when the credit request succeeds with at
 * least one party. An empty list from either call gives NoAccounts, and a no-internet or server
 * failure from either call gives ServerError. On success the result holds the first debit party,
 * plus the credit party when exactly one exists.
 */
package com.zaldedor.mobile.sct.domain.usecase

import com.zaldedor.mobile.sct.domain.usecase.creditaccount.GetCreditAccountsUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.model.PaymentParty

class GetCreditAccountsUseCaseImpl(
    private val paymentAccountsUseCase: PaymentAccountsUseCase
) : GetCreditAccountsUseCase {
    override suspend fun execute() =
        when (val creditResult = paymentAccountsUseCase.getPaymentParties(arrayOf(PaymentAccountsUseCase.RequestParams.CreditAccount(true)))) {
            is PaymentAccountsUseCase.RetrieveProductsResult.Success -> {
                if (creditResult.paymentParties.isEmpty()) {
                    GetCreditAccountsUseCase.GetCreditAccountsResult.NoAccounts
                } else {
                    when (val debitResult =
                        paymentAccountsUseCase.getPaymentParties(arrayOf(PaymentAccountsUseCase.RequestParams.DebitAccount(true)))) {
                        is PaymentAccountsUseCase.RetrieveProductsResult.Success -> {
                            // With one credit party this holds that party; with three it is null.
                            val singleCreditParty: PaymentParty? =
                                creditResult.paymentParties.getOrNull(0).takeIf {
                                    creditResult.paymentParties.size == 1
                                }

                            // An empty debit list gives the same NoAccounts as an empty credit
                            // list, so the caller cannot tell which side was missing.
                            if (debitResult.paymentParties.isEmpty()) {
                                GetCreditAccountsUseCase.GetCreditAccountsResult.NoAccounts
                            } else {
                                // Only the first debit party is passed on; any further debit
                                // parties are dropped.
                                GetCreditAccountsUseCase.GetCreditAccountsResult.AccountsAvailable(
                                    debitResult.paymentParties[0],
                                    singleCreditParty
                                )
                            }
                        }

                        // A missing connection is reported as ServerError, with nothing to mark it
                        // apart.
                        PaymentAccountsUseCase.RetrieveProductsResult.NoInternetError,
                        is PaymentAccountsUseCase.RetrieveProductsResult.ServerError -> GetCreditAccountsUseCase.GetCreditAccountsResult.ServerError
                    }
                }
            }

            // The first call's failures map the same way, and in that case the debit request is
            // never made.
            PaymentAccountsUseCase.RetrieveProductsResult.NoInternetError,
            is PaymentAccountsUseCase.RetrieveProductsResult.ServerError -> GetCreditAccountsUseCase.GetCreditAccountsResult.ServerError
        }
}
