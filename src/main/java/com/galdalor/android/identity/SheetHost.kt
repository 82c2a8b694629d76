package com.galdalor.android.identity

/**
 * The screen a transactions filter sheet is opened from; the sheet's result comes back to it under
 * TransactionsSearchScreen.FILTER_RESULT_KEY. The journey binds it for the screen it is asked with.
 */
interface SheetHost
