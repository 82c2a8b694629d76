package com.galdalor.android.identity

/**
 * Log tag of the authentication use case's client calls (deregistration, token invalidation).
 */
object DeregistrationLog {
    @JvmField
    val tag: String = "AuthenticationUseCaseImpl"
}
