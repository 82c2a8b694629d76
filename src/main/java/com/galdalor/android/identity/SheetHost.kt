package com.galdalor.android.identity

import androidx.navigation.NavController

/**
 * The screen a transactions filter sheet is opened from; the sheet's result comes back to it under
 * TransactionsSearchScreen.FILTER_RESULT_KEY. The journey binds it for the screen it is asked with:
 * the host's account and product go to the filter screen, which opens on the host's navigation.
 */
interface SheetHost {
    val hostAccountId: String
    val hostProduct: ParcelableMarker2?
    val hostNavController: NavController
}
