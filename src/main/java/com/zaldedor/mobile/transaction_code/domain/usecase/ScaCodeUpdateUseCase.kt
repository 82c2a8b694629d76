package com.zaldedor.mobile.transaction_code.domain.usecase

interface ScaCodeUpdateUseCase {

    /** Sets [code] as the transaction (SCA) code of the account [arrangementId]. */
    suspend fun updateCode(code: String, arrangementId: String): ScaCodeUpdateResult

    /**
     * Callers see only these three outcomes and never the HTTP code.
     */
    sealed class ScaCodeUpdateResult {
        object Success : ScaCodeUpdateResult()
        object Unauthorized : ScaCodeUpdateResult()
        object ServerError : ScaCodeUpdateResult()
    }
}
