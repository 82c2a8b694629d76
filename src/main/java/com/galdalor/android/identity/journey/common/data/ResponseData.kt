/*
 * Wraps a Response and exposes its fields as read-through properties, so each read goes back to
 * the wrapped response rather than a snapshot. cause and rootCause come back wrapped in a new
 * ResponseData, or null. Poko generates equals, hashCode and toString from the response property.
 */
package com.galdalor.android.identity.journey.common.data

import com.galdalor.android.utils.net.response.Response
import dev.drewhamilton.poko.Poko

@Poko
public class ResponseData(private val response: Response) {

    public val byteResponse: ByteArray? get() = response.byteResponse

    /**
     * A null receiver gives null. Otherwise each call builds a fresh wrapper, so two reads of
     * cause are equal but not identical.
     */
    private fun Response?.wrap(): ResponseData? = takeIf { it != null }?.let { ResponseData(it) }

    public val cause: ResponseData? get() = response.cause.wrap()

    public val causeTrace: String get() = response.causeTrace

    public val errorMessage: String? get() = response.errorMessage

    public val headers: Map<String, List<String>>? get() = response.headers

    public val requestCode: Int get() = response.requestCode

    public val responseCode: Int get() = response.responseCode

    public val rootCause: ResponseData? get() = response.rootCause.wrap()

    public val statusText: String? get() = response.statusText

    public val stringResponse: String? get() = response.stringResponse

    public val isErrorResponse: Boolean get() = response.isErrorResponse

    public val isRedirect: Boolean get() = response.isRedirect
}
