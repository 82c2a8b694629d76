package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * The request failed; [errorResponse] is the failing response.
 */
internal class FetchError(val errorResponse: Response) : FetchResult()
