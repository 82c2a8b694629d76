/*
 * Picks between a one-item error flow and the account stream, depending on whether an error
 * message was supplied.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.flowOf

class NonBlankInputCoroutine(private val source: AccountRepository) {

    suspend fun invokeForString(emitError: String?) =
        if (!emitError.isNullOrEmpty()) {
            flowOf(EmptyInputError(message = emitError))
        } else {
            source.loadAccounts().mapState { result -> result }
        }
}
