/*
 * Sends an identity step as an HTTP POST with a JSON body. The target is the configured base URL
 * plus the delegate's action path, and the response goes to the listener's error or success
 * callback. Subclasses supply only the payload, because connector building, config lookup and
 * response routing are final.
 */
package com.galdalor.android.identity

import com.google.gson.Gson
import com.galdalor.android.configurations.BBIdentityConfiguration
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.identity.common.steps.IdentityStep
import com.galdalor.android.utils.net.NetworkConnector
import com.galdalor.android.utils.net.request.RequestMethods
import com.galdalor.android.utils.net.response.Response

internal sealed class JsonPostIdentityStep(
    delegate: JsonPostDelegate,
    listener: JsonPostListener
) : IdentityStep<JsonPostDelegate, JsonPostListener>(delegate, listener) {

    abstract fun getBody(): JsonPayload

    final override fun buildConnector(): NetworkConnector {
        val builder = delegate.getNetworkConnectorBuilder(buildUrl()).apply {
            addRequestMethod(RequestMethods.POST)
            addHeaders(
                mapOf(
                    "Content-Type" to "application/json"
                )
            )
            // Gson serializes whatever payload the subclass returns, so getBody is called each
            // time a connector is built.
            addBody(Gson().toJson(getBody()))
        }
        return builder.buildConnection()
    }

    fun buildUrl(): String {
        return StringUtils.removeAllSlashesAtEndOfString(identityConfig.baseURL) + "/" +
            StringUtils.removeAllSlashesAtStartOfString(delegate.actionUrl)
    }

    final override fun getIdentityConfig(): BBIdentityConfiguration {
        // A missing configuration fails here with an exception instead of producing a URL from a
        // null base.
        return super.getIdentityConfig() ?: throw IllegalArgumentException("Unable to get baseUrl")
    }

    final override fun onRequestDone(result: Response) {
        // Any error response goes only to onError, and everything else goes to onSuccess.
        if (result.isErrorResponse) {
            listener.onError(result)
        } else listener.onSuccess(result)
    }
}
