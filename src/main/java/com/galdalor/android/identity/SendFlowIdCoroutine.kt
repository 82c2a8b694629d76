/*
 * Submits the flow ID only when the network reader reports availability.
 */
package com.galdalor.android.identity

internal suspend fun ExternalAccountLinkViewModel.sendFlowId() {
    if (networkReader.isAvailable()) aggregationUseCase.submitFlowId(flowID)
}
