/*
 * Result states: a singleton Idle, or an Error carrying the failed Response.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

sealed class ResultState {
    object Idle: ResultState()
    class Error(val errorResponse: Response): ResultState()
}
