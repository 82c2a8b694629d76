package com.galdalor.android.identity

/**
 * Always returns ErrorResponse2 with -17 and never suspends.
 */
class ReturnDefaultResultLambda : suspend () -> ErrorResponse2 {
    suspend override fun invoke(): ErrorResponse2 {
        return ErrorResponse2(-17)
    }
}
