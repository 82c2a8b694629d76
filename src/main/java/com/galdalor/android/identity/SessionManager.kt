package com.galdalor.android.identity

/**
 * The session manager KoinAppModule registers as a factory, over the session result callback and the
 * session expiry checker. No caller reads a member yet.
 */
class SessionManager(
    private val resultCallback: ResultCallback12,
    private val sessionExpiryChecker: SessionExpiryChecker
)
