package com.galdalor.android.identity

class ErrorResponseSuspend {

    /**
     * Each call returns a new ErrorResponse with the fixed code -16 and sets no other field.
     */
    suspend operator fun invoke(): ErrorResponse = ErrorResponse(
        code = -16,
    )
}
