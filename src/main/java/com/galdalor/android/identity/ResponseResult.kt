package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * What the account statements repository hands back: the data, an empty first page, or the
 * error response.
 */
sealed class ResponseResult {
    class SuccessResult(val data: Any) : ResponseResult()

    object Empty : ResponseResult()

    class ErrorResponseState2(val errorResponse: Response) : ResponseResult()
}
