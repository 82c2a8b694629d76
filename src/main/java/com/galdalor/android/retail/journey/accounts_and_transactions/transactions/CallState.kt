/*
 * Result of a fetch for the UI: data, an error Response, or Empty for nothing to show.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions

import com.galdalor.android.utils.net.response.Response

sealed class CallState<out T> {

    class Success<T : Any>(val data: T) : CallState<T>()

    class Error(val errorResponse: Response) : CallState<Nothing>()

    object Empty : CallState<Nothing>()
}
