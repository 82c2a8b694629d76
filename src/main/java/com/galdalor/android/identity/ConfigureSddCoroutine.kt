/*
 * Sends an SDD configuration request built from the item to save, using the owner's client and the
 * amount and limit the owner computes. It then emits exactly one outcome: a
 * ConfigurationScreenState for the item on success, Declined on a 401 error, and Confirmed for any
 * other error or result.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.galdalor.android.sddclient.model.request.ConfigureSddRequest

object ConfigureSddCoroutine {
    suspend fun FlowEmitter<SddConfigurationSource.SddOutcome>.configureSdd(
        owner: SddFlow,
        requestId: String,
        itemToSave: LocalSddConfigurationItem
    ) {
        // awaitValue suspends until the client call completes. The arguments are positional, so
        // their order must match the ConfigureSddRequest constructor.
        val configureSddCoroutineResult: ApiResult<*> = owner.sddClient.configureSdd(
            ConfigureSddRequest(
                requestId,
                itemToSave.ownAccountId,
                itemToSave.amountType.toString(),
                itemToSave.termsAndConditionAccepted,
                itemToSave.mandateSigned,
                owner.sddAmount(itemToSave),
                owner.sddLimit(itemToSave),
                itemToSave.fileReference
            )
        ).awaitValue()
        // An unauthorized (401) error is reported separately from any other failure.
        emit(
            when (configureSddCoroutineResult) {
                is ApiResult.Success -> ConfigurationScreenState(itemToSave)
                is ApiResult.Error -> if (configureSddCoroutineResult.errorResponseValue.responseCode == 401) SddConfigurationSource.SddOutcome.Declined else SddConfigurationSource.SddOutcome.Confirmed
                else -> SddConfigurationSource.SddOutcome.Confirmed
            }
        )
    }
}
