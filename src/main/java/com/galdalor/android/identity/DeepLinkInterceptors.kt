package com.galdalor.android.identity

import android.net.Uri

/*
 * The deep link interceptors KoinAppModule registers as the "deepLinkResolvers" list
 * (InterceptorListDefinition). The app's deep link resolver, IntentDataParser, hands each link
 * through them in the list's order.
 */

/** One step of the deep link handling. */
interface Interceptor {

    /**
     * Returns what [uri] means once this step has read it. [data] is what the steps before made of
     * it, null while none has claimed the link.
     */
    fun intercept(uri: Uri, data: ControllerMarker?): ControllerMarker?
}

/** Makes the SCA deep link data, through [ScaDeepLinkData]'s companion. */
class ScaDeepLinkDataProvider(private val factory: ScaDeepLinkData.Companion) {

    fun provide(): ScaDeepLinkData = factory.empty()
}

/** Handles the SCA deep links: a link that carries a transactionId asks for a payment authorization. */
class ScaDeepLinkInterceptor(private val dataProvider: ScaDeepLinkDataProvider) : Interceptor {

    override fun intercept(uri: Uri, data: ControllerMarker?): ControllerMarker? =
        data ?: if (uri.transactionId() != null) dataProvider.provide() else null
}

/** Handles the transaction id of a deep link: the SCA data gets the link's transactionId. */
class TransactionIdInterceptor : Interceptor {

    override fun intercept(uri: Uri, data: ControllerMarker?): ControllerMarker? =
        if (data is ScaDeepLinkData) data.copy(transactionId = uri.transactionId()) else data
}

/**
 * Handles deep links that need a session: a link naming "referral" in its host or path is a
 * referral, which MainActivity shows at once or keeps until the user is logged in.
 */
class SessionInterceptor : Interceptor {

    override fun intercept(uri: Uri, data: ControllerMarker?): ControllerMarker? =
        data ?: if ((uri.host.orEmpty() + uri.path.orEmpty()).lowercase().contains(REFERRAL)) Referral else null

    private companion object {
        const val REFERRAL = "referral"
    }
}

private const val TRANSACTION_ID = "transactionId"

/** The link's non-empty transactionId query parameter, or null. */
private fun Uri.transactionId(): String? =
    (if (isHierarchical) getQueryParameter(TRANSACTION_ID) else null)?.takeIf { it.isNotEmpty() }
