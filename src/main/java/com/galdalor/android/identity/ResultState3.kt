/*
 * A closed set of outcomes for loading loan info: loading, empty, a payload, or a failure that
 * carries the response.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

internal sealed class ResultState3 {
    object Loading : ResultState3()
    object Empty : ResultState3()
    data class Success(
        val payload: LoanInfo,
    ) : ResultState3()

    data class GenericFailure(
        val errorResponse: Response,
    ) : ResultState3()
}
