/*
 * Passes its nine untyped arguments, unchanged and in order, to loginIdentity.execute and returns
 * nothing.
 */
package com.galdalor.android.identity

internal suspend fun BatchCallContinuation(
        loginIdentity: ConfigBuilder11,
        tenantIdentifier: Any?,
        serverRegion: Any?,
        walletId: Any?,
        clientId: Any?,
        region: Any?,
        redirectUri: Any?,
        scopes: Any?,
        response: Any?,
        extra: Any?
) {
    // Any result of execute is discarded, and the suppression silences the warning about that.
    @Suppress("DeferredResultUnused")
    loginIdentity.execute(tenantIdentifier, serverRegion, walletId, clientId, region, redirectUri, scopes, response, extra)
}
