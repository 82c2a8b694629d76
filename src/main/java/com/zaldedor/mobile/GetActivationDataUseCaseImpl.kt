package com.zaldedor.mobile

import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase
import com.zaldedor.mobile.common.model.ActivationData
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import f.c.b.d.a
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class GetActivationDataUseCaseImpl(private val accountOverviewUseCase: AccountOverviewUseCase) : GetActivationDataUseCase {
    @FlowPreview
    override suspend fun fetchActivationData(): Flow<GetActivationDataUseCase.GetActivationDataResult> = accountOverviewUseCase.a().flatMapConcat {
        if (it is AccountOverviewUseCase.GetArrangementResult.a) {
            val arrangement = it.a()
            // A null account name is passed on as an empty string instead of failing the mapping.
            val accountName = arrangement.e().orEmpty()
            val iban = a.f(arrangement.getAdditions()?.get("IBAN").orEmpty())
            flowOf(
                GetActivationDataUseCase.GetActivationDataResult.Success(
                    ActivationData(
                        accountName = accountName,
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
