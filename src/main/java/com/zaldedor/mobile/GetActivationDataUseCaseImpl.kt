/*
 * Turns the arrangement stream from the account overview use case into an activation result
 * stream. flatMapConcat maps each emitted arrangement result, in order, to exactly one activation
 * result. A Success yields the arrangement's holder names and formatted IBAN. Unauthorized passes
 * through as Unauthorized, and every other result becomes ServerError.
 */
package com.zaldedor.mobile

import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase
import com.zaldedor.mobile.common.model.ActivationData
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.zaldedor.mobile.common.extensions.format
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class GetActivationDataUseCaseImpl(private val accountOverviewUseCase: AccountOverviewUseCase) : GetActivationDataUseCase {
    @FlowPreview
    override suspend fun fetchActivationData(): Flow<GetActivationDataUseCase.GetActivationDataResult> = accountOverviewUseCase.getArrangement().flatMapConcat {
        if (it is AccountOverviewUseCase.GetArrangementResult.Success) {
            val arrangement = it.arrangement
            // A null holder name is passed on as an empty string instead of failing the mapping.
            val accountName = arrangement.accountHolderNames.orEmpty()
            // The IBAN is read from the arrangement's additions map under the "IBAN" key. If the
            // map or the key is missing, an empty string is passed to format() instead of failing.
            val iban = arrangement.additions?.get("IBAN").orEmpty().format()
            flowOf(
                GetActivationDataUseCase.GetActivationDataResult.Success(
                    ActivationData(
                        userName = accountName,
                        iban = iban,
                    ),
                ),
            )
        } else if (it == AccountOverviewUseCase.GetArrangementResult.Unauthorized) {
            flowOf(GetActivationDataUseCase.GetActivationDataResult.Unauthorized)
        } else {
            flowOf(GetActivationDataUseCase.GetActivationDataResult.ServerError)
        }
    }
}
