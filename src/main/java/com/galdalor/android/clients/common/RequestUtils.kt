/*
 * Builds a Request from a base URI, an endpoint and query parameters, and adds the Backbase auth
 * tokens to its headers.
 */
package com.galdalor.android.clients.common

import com.galdalor.android.Backbase
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods

import java.net.URI
import java.net.URLEncoder

import kotlin.DeprecationLevel

public object RequestUtils {

    public fun buildRequest(
        requestMethods: RequestMethods, baseUri: URI,
        endPoint: String, params: Map<String, List<String>>, backbase: Backbase,
    ): Request {
        val serializedParams = serializeParams(params)
        // An empty parameter map leaves the URI without any '?'.
        val path = if (serializedParams.isEmpty()) {
            null
        } else {
            serializedParams
        }
        // endPoint is appended to the base path as is, so "/api" plus "/items" gives "/api/items".
        // The already encoded query is added next, and the base fragment is kept in its raw form.
        val uri = URI(URI(baseUri.scheme,
            baseUri.authority, baseUri.path + endPoint, null,
            null).toString() + (path?.let { "?$it" } ?: "") +
            (baseUri.rawFragment?.let { "#$it" } ?: ""))
        return Request().apply {
            requestMethod = requestMethods.name
            this.uri = uri
            // When there are no tokens, the headers are left as they are.
            backbase.authClient.authTokens?.let {
                this.headers = this.headers.orEmpty() + it
            }
        }
    }

    private fun serializeParams(params: Map<String, List<String>>): String {
        val stringParams = LinkedHashMap<String, String>()
        // Each entry becomes key=v1,v2 with every part URL-encoded, so the list ["x y","z"] gives
        // x+y,z and an empty list gives key=.
        for ((key, value) in params.entries)
            stringParams[URLEncoder.encode(key, "UTF-8")] =
                value.joinToString(separator = ",") { URLEncoder.encode(it, "UTF-8") }
        return stringParams.entries.map { it.key + "=" + it.value }.joinToString("&")
    }

    @Deprecated(
        message = "This field is deprecated because it is unused and will be removed in a future release.",
        level = DeprecationLevel.ERROR
    )
    public const val CHARSET_NAME: String = "UTF-8"

}
