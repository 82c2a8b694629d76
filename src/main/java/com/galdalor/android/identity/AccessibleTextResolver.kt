package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Gives the accessibility text of one accessible item (a text configuration, an account usage
 * item, ...) from its [AccessibilityParams].
 */
fun interface AccessibleTextResolver {
    fun resolveText(params: AccessibilityParams): DeferredText
}
