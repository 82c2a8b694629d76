/*
 * Calls the repository's API for the given path, waits for the callback result, and emits exactly
 * one journey outcome.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

internal class ResponseStatusFlowLambda(
    private val repository: SddAccountOverviewRepository,
    private val path: String
) {
    suspend operator fun invoke(collector: FlowCollector<JourneyOutcomeStep.Outcome>) {
        val apiCall = repository.getApi().createCall(path)
        val result: ResultState<Unit?> = awaitCallbackResult(apiCall)
        // Success maps to Success, and an error with response code 401 maps to Unauthorized. Any
        // other error or result state becomes Completed, so code 500 gives Completed.
        val outcome = when (result) {
            is ResultState.Success -> JourneyOutcomeStep.Outcome.Success
            is ResultState.Error -> {
                when {
                    result.errorResponseValue.responseCode == 401 -> {
                        JourneyOutcomeStep.Outcome.Unauthorized
                    }
                    else -> JourneyOutcomeStep.Outcome.Completed
                }
            }
            else -> JourneyOutcomeStep.Outcome.Completed
        }
        collector.emit(outcome)
    }
}
