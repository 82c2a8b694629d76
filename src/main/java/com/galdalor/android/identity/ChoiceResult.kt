package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Outcome of a cards request: the mapped value, an empty card list, or ([ChoiceError]) the failure response.
 */
sealed class ChoiceResult {
    data class ResultSuccess<T : Any>(val data: T) : ChoiceResult()
    object ResultEmpty : ChoiceResult()
}

/** The request failed; [response] holds the error the client reported. */
data class ChoiceError(val response: Response) : ChoiceResult()
