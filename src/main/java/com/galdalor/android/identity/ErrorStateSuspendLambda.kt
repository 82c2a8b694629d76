/*
 * Suspend lambda that always returns a ResultCode holding -8.
 */
package com.galdalor.android.identity

class ErrorStateSuspendLambda : suspend () -> ResultCode {

    override suspend fun invoke(): ResultCode {
        return ResultCode(
            -8
        )
    }
}
