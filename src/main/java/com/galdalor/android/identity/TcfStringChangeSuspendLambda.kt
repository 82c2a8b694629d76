/*
 * Pushes the current TCF data to a listener, then reports a TCF string change consent action.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.models.settings.UsercentricsConsentAction

class TcfStringChangeSuspendLambda(private val tcfListener: TcfDataListener, private val tcfHandler: TcfVendorRepository) {

    suspend operator fun invoke() {
        // Throws if tcfData() returns null, before either call runs.
        val data = tcfHandler.tcfData()!!
        tcfListener.onTcfDataChanged(data)
        tcfHandler.consentActionHandler().onConsentAction(UsercentricsConsentAction.TCF_STRING_CHANGE)
    }
}
