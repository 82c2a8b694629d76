/*
 * Fetches an image URL by HTTP GET and returns its headers and body bytes as an HttpResponse5;
 * resolve sets up the connection, then readResponse connects, reads and closes it.
 */
package com.galdalor.android.identity

import java.net.HttpURLConnection
import java.net.URL

class HttpImageFetcher : LocalizedTextProvider {
    private fun readResponse(connection: HttpURLConnection): HttpResponse5 {
        return try {
            connection.connect()
            HttpResponse5(
                headers = connection.headerFields,
                body = connection.inputStream.readBytes(),
            )
        } finally {
            // Failures while closing are swallowed, so they never replace the result or the read's
            // own exception.
            runCatching { connection.inputStream.close() }
            runCatching { connection.disconnect() }
        }
    }

    override fun resolve(imageUrl: String): HttpResponse5 {
        val connection = URL(imageUrl).openConnection() as HttpURLConnection
        connection.apply {
            requestMethod = "GET"
            // Only a ten-second read timeout is set here; connecting keeps the connection's
            // default.
            readTimeout = defaultTimeoutMillis
            SslSocketFactoryConfigurer.configureSocketFactory(ConnectionType.IMAGE, this)
        }
        return readResponse(connection)
    }

    companion object {
        private const val defaultTimeoutMillis = 10_000
    }
}
