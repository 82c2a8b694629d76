package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Empty is separate from Success, and failures keep the raw Response.
 */
internal sealed class ResultState {
    object Loading : ResultState()
    object Empty : ResultState()
    data class Success(
        val payload: LoanInfo,
    ) : ResultState()

    data class GenericFailure(
        val errorResponse: Response,
    ) : ResultState()
}
