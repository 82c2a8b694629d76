/*
 * Pulls a download file name out of content-disposition header values.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.android.utils.net.response.Response

class HeadersLogic {

    /**
     * Only a value that begins with filename= matches: filename=a.pdf; size=9 gives a.pdf. A
     * missing header or no matching value gives null.
     */
    fun getFilenameFromHeaders(response: Response): String? =
        response.headers?.get(CONTENT_DISPOSITION)?.firstOrNull {
            it.startsWith(FILENAME_SPECIFIER)
        }?.substringAfter(FILENAME_SPECIFIER)?.let {
            it.substringBefore(";") // discard the trailing ; and anything after it, if any
        }

    companion object {

        private const val CONTENT_DISPOSITION = "content-disposition"

        private const val FILENAME_SPECIFIER = "filename="
    }
}
