package com.galdalor.android.identity

import org.koin.core.scope.Scope

/**
 * Hands [UsercentricsStatusProvider] the consent handler: the identity module's [AuthRequestHandler],
 * made afresh on each call around the activity that module was loaded for, so the banner asks there.
 */
class UsercentricsHandlerProvider(private val scope: Scope) {

    fun provide(): AuthRequestHandler = scope.get()
}
