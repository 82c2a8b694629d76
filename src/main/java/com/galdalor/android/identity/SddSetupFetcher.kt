/*
 * Fetches the SDD setup for one id, turns the API outcome into exactly one result state and emits
 * it to the collector. Success bodies are parsed from raw bytes with Gson and then mapped.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.sddclient.model.response.SddSetupResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultSource.ResultState>.fetchSddSetup(
    repository: SddSetupRepository,
    sddId: String,
) {
    // Suspends until the callback-based call delivers its result.
    val apiResult = ApiAwait.awaitCallbackResult(
        repository.sddClientApi.getSddSetup(sddId),
    )

    val resultState = when (apiResult) {
        is ApiResult.Success -> {
            try {
                GsonBuilder().create().fromJson<SddSetupResponse>(
                    StringUtils.getString(apiResult.dataValue.byteResponse),
                    SddSetupResponse::class.java,
                )
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is swallowed and ends as an empty setup state.
                null
            }?.let { response ->
                repository.sddSetupRemoteMapper.map(response).let { item ->
                    if (item.termsAndConditionsAccepted == null) {
                        SddSetupResultState(null)
                    } else {
                        SddSetupResultState(item)
                    }
                }
            } ?: SddSetupResultState(null)
        }

        is ApiResult.Error -> {
            // HTTP 401 yields the third state, and any other error code the second.
            if (apiResult.errorResponseValue.responseCode == 401) {
                ResultSource.ResultState.ResultStateThird
            } else {
                ResultSource.ResultState.ResultStateSecond
            }
        }

        else -> ResultSource.ResultState.ResultStateSecond
    }

    emit(resultState)
}
