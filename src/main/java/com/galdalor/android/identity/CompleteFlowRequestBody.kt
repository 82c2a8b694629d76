/*
 * Holds the arrangement id and chosen external accounts for a completion request; instances come
 * only from Builder, and any field left unset stays null.
 */
package com.galdalor.android.identity

data class CompleteFlowRequestBody private constructor(
    val arrangementId: String?,
    val selectedExternalAccounts: List<SelectedExternalAccount>?
) {

    class Builder {
        var arrangementId: String? = null
        var selectedExternalAccounts: List<SelectedExternalAccount>? = null

        fun build(): CompleteFlowRequestBody = CompleteFlowRequestBody(
            arrangementId = arrangementId,
            selectedExternalAccounts = selectedExternalAccounts
        )
    }
}
