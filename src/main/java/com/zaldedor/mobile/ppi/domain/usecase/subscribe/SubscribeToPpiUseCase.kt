/*
 * Declares the PPI subscription contract; subscribe suspends and reports success, an unauthorized
 * reply or a server error.
 */
package com.zaldedor.mobile.ppi.domain.usecase.subscribe

interface SubscribeToPpiUseCase {

    suspend fun subscribe(): SubscribeToPpiResult

    sealed class SubscribeToPpiResult {
        object Success : SubscribeToPpiResult()
        object Unauthorized : SubscribeToPpiResult()
        object ServerError : SubscribeToPpiResult()
    }
}
