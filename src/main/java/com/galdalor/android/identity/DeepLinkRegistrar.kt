package com.galdalor.android.identity

import android.content.Intent
import org.koin.core.module.Module

/**
 * Keeps the [DeepLinkHandler] of the activity created last and passes new intents to it.
 */
object DeepLinkRegistrar {

    @Volatile
    var current: DeepLinkHandler? = null
        private set

    fun register(handler: DeepLinkHandler) {
        current = handler
    }

    /**
     * Intents without data carry no deep link and are left alone.
     */
    fun handleIntent(handler: DeepLinkHandler, intent: Intent?, moduleConfig: ((Module) -> Unit)?): Boolean {
        if (intent?.data == null) return false
        return handler.handleDeepLink(intent, moduleConfig)
    }
}
