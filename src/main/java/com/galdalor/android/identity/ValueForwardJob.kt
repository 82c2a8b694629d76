/*
 * Passes each account item straight to the owning AccountsViewModel and returns its result.
 */
package com.galdalor.android.identity

class ValueForwardJob(private val owner: AccountsViewModel) {
    suspend fun handleValue(item: AccountItem): Any? {
        return owner.handleAccountItem(item)
    }
}
