/*
 * Sends the request's preference change to the repository, waits for the result and emits exactly
 * one Outcome describing it.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.ConfirmationDataSource.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ConfirmationDataSource.Outcome>.emitConfirmationOutcome(
    request: ConfirmationRequest,
    repository: PreferenceRepository,
) {
    val response = repository.setPreferenceBlocking(
        preference = request.preferenceTypeValue?.value,
        isActive = request.isIsActive,
        notificationTypeList = request.notificationTypeList?.map { it.value },
        accountId = request.arrangementKey
    ).awaitResult()

    // Success carries the request back. A 401 error maps to Done and a 404 to Initial.
    // NoneRuleState and every other error code map to Loading.
    emit(
        when (response) {
            is ResultState2.Success -> Outcome.OptionalPayloadState(request = request)
            is NoneRuleState -> Outcome.Loading
            is ResultState2.ErrorResultState -> when (response.errorResponseValue.responseCode) {
                401 -> Outcome.Done
                404 -> Outcome.Initial
                else -> Outcome.Loading
            }
        }
    )
}
