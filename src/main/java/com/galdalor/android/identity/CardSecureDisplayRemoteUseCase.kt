package com.galdalor.android.identity

/**
 * Clears the cached card secure display token, so the next display asks for a new one.
 */
interface CardSecureDisplayRemoteUseCase {
    fun clear()
}
