package com.galdalor.android.common.utils.dbs

import java.net.URI

/**
 * Builds the full URI of a client API from the server URL, the service name and the base URI.
 */
open class DbsClientPath @JvmOverloads constructor(
    var serverUrl: String,
    val serviceName: String,
    val baseUriVersion: String = "v2",
    val baseUri: String = "client-api/$baseUriVersion",
) {
    /**
     * Appends a '/' separator unless the string is blank.
     */
    private fun String.withSeparator() = if (isBlank()) "" else "$this/"
    /**
     * Strips every leading and trailing '/' so the service name adds exactly one separator, e.g.
     * "/service/" -> "service". A name that is only slashes becomes blank and is left out.
     */
    private fun String.trimSlashes(): String {
        var newString = this
        while (newString.startsWith("/")) {
            newString = newString.substring(1)
        }
        while (newString.endsWith("/")) {
            newString = newString.substring(0, newString.length - 1)
        }
        return newString
    }
    // "https://server.example/c" [.withSeparator()] -> "https://server.example/c/" [+] "service/" [+] "client-api/v2";
    open fun toUri(): URI = URI("${serverUrl.withSeparator()}" +
        "${serviceName.trimSlashes().withSeparator()}" +
        "$baseUri"
    )
}
