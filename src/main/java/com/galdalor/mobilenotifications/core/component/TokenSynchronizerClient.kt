package com.galdalor.mobilenotifications.core.component

/**
 * Defines interface to communicate incoming push token to the back-end.
 *
 */
interface TokenSynchronizerClient {

    /**
     * Sends incoming push token for synchronization to the back-end
     *
     * @param token new push token
     */
    fun sendToken(token: String)
}
