package com.galdalor.android.identity

import android.content.Intent

/**
 * Reads the deep link of an intent: a link with a transactionId is an SCA link, a link naming
 * "referral" in its host or path is a referral link, any other link goes to the navigation graph.
 * An intent without data gives null.
 */
class IntentDataParser {

    fun parse(intent: Intent): ControllerMarker? {
        val uri = intent.data ?: return null
        val transactionId = if (uri.isHierarchical) uri.getQueryParameter(TRANSACTION_ID) else null
        if (!transactionId.isNullOrEmpty()) return ScaDeepLinkData(transactionId)
        val target = (uri.host.orEmpty() + uri.path.orEmpty()).lowercase()
        if (target.contains(REFERRAL)) return Referral
        return AppDeepLink(uri)
    }

    private companion object {
        const val TRANSACTION_ID = "transactionId"
        const val REFERRAL = "referral"
    }
}
