package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Represents the result of a successful or unsuccessful operation.
 */
internal sealed class OperationResult {
    class Success(val data: Any) : OperationResult()

    /**
     * As a data class, errors with equal responses compare equal; Success compares by identity.
     */
    data class Error(val errorResponse: Response) : OperationResult()
}
