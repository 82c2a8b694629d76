package com.galdalor.android.identity

/**
 * The favourite accounts carousel's events, sent by [AccountsViewModel] on its event channel.
 */
sealed class AccountsEvent

/**
 * One favourite account.
 */
class SingleAccountEvent(val accounts: List<Any>) : AccountsEvent()

/**
 * Several favourite accounts, shown as pages.
 */
class AccountsPageEvent(val accounts: List<Any>) : AccountsEvent()

/**
 * No favourite account.
 */
object EmptyAccountsEvent : AccountsEvent()

/**
 * The favourites request did not succeed.
 */
object ErrorAccountsEvent : AccountsEvent()

/**
 * No connection, so the favourites were not requested.
 */
object ConnectionLostEvent : AccountsEvent()
