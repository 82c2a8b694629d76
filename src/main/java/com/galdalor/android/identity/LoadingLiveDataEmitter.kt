/*
 * Emits Loading, reads the account from the repository's source and passes it, together with this
 * scope, to AccountsRepository.emitAccount.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<ActionResult>.loadAccount(repository: AccountsRepository) {
    val currentValue = latestValue
    // Loads only when nothing has been emitted yet.
    if (currentValue == null) {
        emit(ActionResult.Loading)
        val account = AccountsRepository.getSource(repository).getAccount()
        AccountsRepository.emitAccount(repository, account, this)
    }
}
