/*
 * Turns an arrangement event into the account lookup's next step. A loaded arrangement becomes an
 * activation state with its name and formatted IBAN, Dismissed becomes Cancelled, and any other
 * event becomes Completed.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Maps an arrangement lookup result to a single-value flow.
class MapAccountLookupLambda {
    suspend operator fun invoke(event: AccountOverviewUseCase.ArrangementBase): Flow<Any> {
        return when (event) {
            is ArrangementState -> {
                val accountDetails = event.run {
                    // A null display name becomes an empty title.
                    val titleName = arrangement.displayName ?: ""
                    // A missing additions map or a missing "IBAN" entry gives an empty string,
                    // which is still passed to formatIban.
                    val ibanStore = arrangement.additions?.get("IBAN") ?: ""

                    val iban = FormattingUtils.formatIban(ibanStore)
                    AccountDetails(titleName, iban)
                }
                flowOf(ActivationState(accountDetails))
            }

            AccountOverviewUseCase.ArrangementBase.Dismissed -> {
                flowOf(AccountLookupContract.Result.Cancelled)
            }

            else -> {
                flowOf(AccountLookupContract.Result.Completed)
            }
        }
    }
}
