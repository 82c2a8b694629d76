package com.galdalor.android.identity

import android.os.Parcel
import com.galdalor.android.Backbase
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import java.net.URI
import java.net.URLEncoder

/**
 * Builds the [Request] of a generated REST client: the path is appended to the base URI, each
 * query value is sent as its own `key=value` pair (URL-encoded, null values left out), the
 * caller's headers come first and the auth client's tokens are added over them.
 */
public object HashCombiner {

    @JvmStatic
    public fun buildRequest(
        method: RequestMethods,
        baseURI: URI,
        path: String,
        queryParams: Map<String, Any?>,
        backbase: Backbase,
        httpContent: String? = null,
        headerParams: Map<String, String> = emptyMap(),
    ): Request {
        // A value that is a collection gives one pair per element; any other value gives one pair.
        val query = queryParams.flatMap { (key, values) ->
            (if (values is Iterable<*>) values.toList() else listOf(values))
                .filterNotNull().map { encode(key) + "=" + encode(it.toString()) }
        }.joinToString("&")
        val base = baseURI.toString().trimEnd('/')
        val endPoint = if (path.startsWith("/")) path else "/$path"
        val uri = URI(base + endPoint + if (query.isEmpty()) "" else "?$query")
        val headers = LinkedHashMap(headerParams)
        backbase.authClient.authTokens?.let { headers.putAll(it) }
        return Request(headers, httpContent, method.name, uri)
    }

    /**
     * One step of a Creator's map-reading loop: stores the next parcel string under [key] and
     * returns [index] advanced by [step].
     */
    @JvmStatic
    public fun readStringEntry(parcel: Parcel, map: MutableMap<String, String>, key: String?, index: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (map as MutableMap<String?, String?>)[key] = parcel.readString()
        return index + step
    }

    /**
     * The toString of a generated JSON adapter: [text] in a builder presized to [capacity].
     * [message] is the not-null check's message of the compiled form and is not part of the result.
     */
    @JvmStatic
    public fun buildString(capacity: Int, text: String, @Suppress("UNUSED_PARAMETER") message: String): String =
        StringBuilder(capacity).append(text).toString()

    /** The toString tail of a generated model: [builder], then [map], then [separator]. */
    @JvmStatic
    public fun appendMapWithChar(builder: StringBuilder, map: Map<*, *>?, separator: Char): String =
        builder.append(map).append(separator).toString()

    /** One step of a generated hashCode: [text]'s hash added to the [hash] so far, times [multiplier]. */
    @JvmStatic
    public fun combine(text: String, hash: Int, multiplier: Int): Int = (hash + text.hashCode()) * multiplier

    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8").replace("+", "%20")
}

/** The top-level form the gen2 clients import. */
public fun buildRequest(
    method: RequestMethods,
    baseURI: URI,
    path: String,
    queryParams: Map<String, Any?>,
    backbase: Backbase,
    httpContent: String?,
    headerParams: Map<String, String>,
): Request = HashCombiner.buildRequest(method, baseURI, path, queryParams, backbase, httpContent, headerParams)

/** A collection of query values as an iterable, so each value becomes its own query pair. */
public fun <T> Collection<T>.toIterable(): Iterable<T> = this
