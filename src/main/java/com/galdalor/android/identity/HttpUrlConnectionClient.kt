/*
 * Implements GET and POST for ConsentSettings over HttpURLConnection and opens a fresh connection
 * for each request. openConnection sets the read timeout, the caller's headers, a JSON UTF-8
 * Accept header and the socket factory. Each verb then sets its method, and POST also writes the
 * body. readResponse finally connects, collects headers, status and body, and closes the stream
 * and the connection whether or not reading succeeds.
 */
package com.galdalor.android.identity

import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale

internal class HttpUrlConnectionClient(private val readTimeoutMillis: Long = 10000) : ConsentSettings {

    private val charset: Charset = Charsets.UTF_8
    private val acceptHeader: String = "application/json; charset=${charset.name()}"

    private fun openConnection(url: String, headers: Map<String, String>): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            // Only the read timeout is set, converted from Long to Int; the default is 10000 ms.
            readTimeout = readTimeoutMillis.toInt()
            applyHeaders(headers)
            // This is set after the caller's headers, so it replaces any Accept header they
            // passed.
            setRequestProperty("Accept", acceptHeader)
            SslSocketFactoryConfigurer.configureSocketFactory(ConnectionSecurityMode.DEFAULT, this)
        }

    override fun get(url: String, headers: Map<String, String>): HttpResponse {
        val connection = openConnection(url, headers)
        connection.requestMethod = "GET"
        return connection.readResponse()
    }

    override fun post(url: String, headers: Map<String, String>, bodyData: String): String {
        val connection = openConnection(url, headers)
        connection.doOutput = true
        connection.requestMethod = "POST"
        connection.setRequestProperty("Content-Type", acceptHeader)
        try {
            connection.outputStream.writeBody(bodyData)
        } catch (e: IOException) {
            runCatching { connection.disconnect() }
            throw e
        }
        // POST callers get only the body; the status and headers are dropped.
        return connection.readResponse().bodyContent
    }

    private fun decodeBody(bs: ByteArray) = bs.toString(Charsets.UTF_8)

    private fun HttpURLConnection.readResponse(): HttpResponse {
        return try {
            connect()
            val headers = headerFields.normalizeHeaders()
            val responseCode = responseCode
            val body = decodeBody(inputStream.readBytes())
            HttpResponse(headers, body, responseCode)
        } catch (e: FileNotFoundException) {
            HttpResponse(responseCode = HttpURLConnection.HTTP_FORBIDDEN)
        } finally {
            runCatching { inputStream.close() }
            runCatching { disconnect() }
        }
    }

    private fun OutputStream?.writeBody(s: String) {
        val buffered = BufferedOutputStream(this)
        buffered.use {
            it.write(s.toByteArray(charset))
            it.flush()
        }
        this?.close()
    }

    /**
     * Lowercases keys and keeps only the first value of each: {null: ["HTTP/1.1 200 OK"],
     * "Set-Cookie": ["a", "b"]} becomes {"": "HTTP/1.1 200 OK", "set-cookie": "a"}. When two keys
     * match after lowercasing, the last entry wins.
     */
    private fun Map<String?, List<String>>.normalizeHeaders(): Map<String, String> {
        return entries.map {
            (it.key?.lowercase(Locale.ROOT) ?: "") to (it.value.firstOrNull() ?: "") }.toMap()
    }

    private fun HttpURLConnection.applyHeaders(map: Map<String, String>) {
        map.forEach { setRequestProperty(it.key, it.value) }
    }
}
