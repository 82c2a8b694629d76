package com.galdalor.android.identity

import java.net.HttpURLConnection.HTTP_BAD_METHOD
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_REQ_TOO_LONG

/**
 * Holds the request to send over the network and the cached response to use; either may be null.
 */
class CacheStrategy(val networkRequest: HttpRequest?, val cacheResponse: HttpResponse4?) {

    companion object {
        /** Returns true if [response] can be stored to later serve another request.  */
        fun isCacheable(response: HttpResponse4, request: HttpRequest): Boolean {
            // Codes with an empty branch fall through to the no-store check at the end.
            when (response.code()) {
                HTTP_OK -> {}
                HTTP_GONE -> {}
                HTTP_REQ_TOO_LONG -> {}
                HTTP_NOT_IMPLEMENTED -> {}
                HTTP_NOT_AUTHORITATIVE -> {}
                HTTP_NO_CONTENT -> {}

                // These codes can be cached unless headers forbid it.
                HTTP_MULT_CHOICE, HTTP_MOVED_PERM, HTTP_NOT_FOUND, HTTP_BAD_METHOD, 308 -> {
                    return !response.cacheControl().noStore() && !request.cacheControl().noStore()
                }

                // These codes can only be cached with the right response headers.
                HTTP_MOVED_TEMP, 307 -> {
                    // Without an Expires header, a max-age (-1 means absent), or a public or
                    // private directive, a temporary redirect is never cached.
                    if ((
                            response.header("Expires") != null ||
                                response.cacheControl().maxAgeSeconds() != -1 ||
                                response.cacheControl().isPublic() ||
                                response.cacheControl().isPrivate()
                            ).not()
                    ) return false
                }

                else -> {
                    // All other codes cannot be cached.
                    return false
                }
            }

            // A no-store from either the response or the request blocks caching, even for codes
            // that are otherwise allowed.
            return !response.cacheControl().noStore() && !request.cacheControl().noStore()
        }
    }
}
