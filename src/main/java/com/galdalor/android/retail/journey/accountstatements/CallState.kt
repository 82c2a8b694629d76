package com.galdalor.android.retail.journey.accountstatements

import com.galdalor.android.utils.net.response.Response

/**
 * Represents the current status of a call made to retrieve the account statements.
 * Defines three possible outcomes: Success, Error, and Empty.
 *
 * @param T the type of data that the success state holds.
 */
sealed class CallState<out T> {

    /**
     * Represents a successful call.
     *
     * @param data the data retrieved from the call.
     */
    class Success<T : Any>(val data: T) : CallState<T>()

    /**
     * Represents a call that returned no data.
     */
    object Empty : CallState<Nothing>()

    /**
     * Represents an error that occurred during the call.
     *
     * @param errorResponse the response from the failed call.
     */
    class Error(val errorResponse: Response) : CallState<Nothing>()
}
