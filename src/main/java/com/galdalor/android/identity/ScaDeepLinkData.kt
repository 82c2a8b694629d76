/*
 * Carries an optional transaction id from an SCA deep link; empty() gives an instance with no id.
 */
package com.galdalor.android.identity

data class ScaDeepLinkData(
    val transactionId: String?
) : ControllerMarker {

    companion object {
        fun empty(): ScaDeepLinkData = ScaDeepLinkData(null)
    }
}
