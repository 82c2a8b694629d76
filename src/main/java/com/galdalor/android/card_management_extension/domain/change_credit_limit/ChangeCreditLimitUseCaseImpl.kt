/*
 * Turns a credit limit change request into the API's DTO, posts it through the client and suspends
 * until it answers. The outcome is reduced to success or to a failure that carries the error
 * response.
 */
package com.galdalor.android.card_management_extension.domain.change_credit_limit

import com.galdalor.android.card_management_extension.data.change_credit_limit.api.ChangeCreditLimitApiClient
import com.galdalor.android.card_management_extension.data.change_credit_limit.dto.ChangeCreditLimitDto
import com.galdalor.android.card_management_extension.data.change_credit_limit.dto.CreditLimitDto
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.ChangeCreditLimitResult
import com.galdalor.android.identity.CreditLimitChangeRequest
import com.galdalor.android.identity.SuspendExecutor2
import com.galdalor.android.identity.suspendAwait

/**
 * The change credit limit use case: sends the request's limits for its card through [client]
 * (POST .../cards/{cardId}/limits); each limit goes by its type's name.
 */
internal class ChangeCreditLimitUseCaseImpl(private val client: ChangeCreditLimitApiClient) : SuspendExecutor2 {

    override suspend fun execute(action: CreditLimitChangeRequest): ChangeCreditLimitResult {
        // Each limit keeps its amount and is identified by the name of its type, so a limit of
        // type T with amount 500 is sent as id "T" with amount 500.
        val dto = ChangeCreditLimitDto(
            cardId = action.cardId,
            limits = action.limits.map { CreditLimitDto(id = it.type.name, amount = it.amount) }
        )
        // The success payload is not read; only whether the call succeeded counts.
        return when (val result = client.changeCreditLimit(dto).suspendAwait()) {
            is ApiResult.Success -> ChangeCreditLimitResult.Success
            is ApiResult.Error -> ChangeCreditLimitResult.Failure.Error(result.errorResponse)
        }
    }
}
