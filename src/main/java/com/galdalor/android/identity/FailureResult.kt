/*
 * Failure result typed as ResultBase<Nothing>, so it carries no value; errorResponse defaults to a
 * default-constructed Response.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

internal data class FailureResult(
        val cause: AbstractTextValue,
        val errorResponse: Response = Response()
) : ResultBase<Nothing>() {
    override fun toString(): String = "Failure(cause=$cause, errorResponse=$errorResponse)"
}
