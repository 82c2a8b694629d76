/*
 * Clears the secure display session by delegating clear() to clearSession.
 */
package com.galdalor.android.identity

internal class CardSecureDisplayRemoteUseCaseImpl(
    private val cardSecureDisplayRepository: SuspendRemoteDataSource
) : CardSecureDisplayRemoteUseCase {
    override fun clear() = cardSecureDisplayRepository.clearSession()
}
