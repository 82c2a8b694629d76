/*
 * Declares the suspending session request and the three outcomes it reports.
 */
package com.galdalor.android.zaldedor.start.domain.usecase

interface WelcomeUseCase {
    suspend fun requestSession(): RequestSessionResult

    enum class RequestSessionResult {
        SUCCESS,
        FAILURE,
        MAINTENANCE_ERROR
    }
}
