package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Gives the text announced to accessibility services once the parent loan overview has loaded.
 */
fun interface AccessibilityAnnouncementProvider {
    fun createText(params: ScreenLoadedAccessibilityAnnouncementProviderParams): DeferredText
}
