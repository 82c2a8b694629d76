package com.galdalor.android.identity

/**
 * What the account details view model shows: the [product] handed to the screen, or the [accountId]
 * of an arrangement to load when only an id was given (AccountDetailsScreen's two argument keys).
 */
class AccountDetailsViewModelArgs(
    val accountId: String?,
    val product: ParcelableMarker2?,
)
