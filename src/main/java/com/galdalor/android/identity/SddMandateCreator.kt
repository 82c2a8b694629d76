/*
 * Creates a direct debit mandate for the selected account and emits one Outcome. On success the
 * new mandate becomes a local configuration state. A 401 error gives Done, and every other error
 * or result gives Idle. The flow is cold, so each collection makes its own call.
 */
package com.galdalor.android.identity

import com.galdalor.android.clients.common.CallResult

import com.zaldedor.mobile.sdd.domain.model.SddConfigurationItem
import com.galdalor.android.identity.MandateCreation.Outcome
import com.galdalor.android.identity.MandateCreation.Outcome.Done
import com.galdalor.android.identity.MandateCreation.Outcome.Idle
import com.galdalor.android.sddclient.model.response.CreateSddMandateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun SddConfigurationRepositoryImpl.createMandate(
    crn: String,
    it: SelectedAccount,
    configurationItem: SddConfigurationItem,
    isDefaultPrimary: Boolean,
): Flow<Outcome> = flow {
    // await2 suspends until the call finishes, so emit happens only after a result exists.
    val rg = sddClientApi.createSddMandate(crn, it.accountId)
        .await2()
    emit(
        when (rg) {
            is CallResult.Success -> {
                // The new mandate is stored as not activated and keeps the caller's
                // default-primary choice.
                val item = toLocalConfigurationItem(
                    configurationItem = configurationItem,
                    selectedAccount = it,
                    mandateId = (rg.dataValue as CreateSddMandateResponse).mandateId,
                    isActivated = false,
                    isDefaultPrimary = isDefaultPrimary
                )
                LocalSddConfigurationState(item)
            }
            is CallResult.Error -> {
                // A 401 maps to Done, while any other code, for example 500, maps to Idle.
                when (rg.errorResponse.responseCode) {
                    401 -> Done
                    else -> Idle
                }
            }
            else -> Idle
        }
    )
}
