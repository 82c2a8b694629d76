package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * A card management request that failed; [response] is the error response the client reported.
 */
class ResponseException(val response: Response) : RuntimeException(response.errorMessage)
