/*
 * Holds an HTTP response's headers, body and status code, and reads a location from its
 * geo-location header.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

data class HttpResponse2(
    val headers: Map<String, String> = emptyMap(),
    val body: String = "",
    val statusCode: Int = 0
) {
    fun getLocation(): UsercentricsLocation {
        val location = headers["x-client-geo-location"] ?: ""
        val parts = location.split(",")
        return if (parts.isEmpty()) {
            UsercentricsLocation()
        } else {
            // A header value "X,Y" gives a location built from X and Y, with any further parts
            // dropped; a missing header or one without a comma leaves the second part empty.
            UsercentricsLocation(parts[0], parts.getOrElse(1) { "" })
        }
    }

    override fun toString(): String =
        "HttpResponse(headers=$headers, body=$body, statusCode=$statusCode)"
}
