package com.galdalor.android.identity

/**
 * Opens the edit account screen for the account chosen in the manage accounts sheet.
 */
fun interface EditAccountNavigator {
    fun navigate(account: ParcelableMarker2)
}
