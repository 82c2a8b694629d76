package com.galdalor.android.identity

import android.content.Intent
import org.koin.core.module.Module

/**
 * Handles the deep link an intent carries. [moduleConfig], when given, declares the definitions
 * the deep link's destination needs. Returns whether the deep link was handled.
 */
interface DeepLinkHandler {
    fun handleDeepLink(intent: Intent, moduleConfig: ((Module) -> Unit)?): Boolean

    /**
     * The default: handles nothing, so the activity's own deep link handling applies.
     */
    object None : DeepLinkHandler {
        override fun handleDeepLink(intent: Intent, moduleConfig: ((Module) -> Unit)?): Boolean = false
    }
}
