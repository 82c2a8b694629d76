/*
 * Declares navigation to one account's details by id, or to new-account creation.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount.router

interface SddOwnAccountsRouter {
    fun openAccountDetails(accountId: String)
    fun openNewAccount()
}
