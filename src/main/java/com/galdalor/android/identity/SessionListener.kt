package com.galdalor.android.identity

/**
 * An application feature flag that asks for the session work of [AsyncSuspendHandler]: when the
 * application's feature flag list holds one, the universal module resolves that handler instead
 * of [NoOpSuspendHandler].
 */
interface SessionListener : SessionListener2
