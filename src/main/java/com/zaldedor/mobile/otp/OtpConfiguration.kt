/*
 * Supplies per-action title, message and button texts as DeferredText, plus feature checks by
 * integer code.
 */
package com.zaldedor.mobile.otp

import com.galdalor.deferredresources.DeferredText

interface OtpConfiguration {
    fun isFeatureEnabled(featureCode: Int): Boolean
    fun getTitle(actionCode: Int): DeferredText
    fun getMessage(actionCode: Int): DeferredText
    fun getButtonText(actionCode: Int): DeferredText
}
