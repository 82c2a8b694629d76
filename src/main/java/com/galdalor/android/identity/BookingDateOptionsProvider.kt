package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class BookingDateOptionsProvider(
    private val currentScreen: TransactionBookingDateFilterScreen
):  () -> DefinitionParameters {

    /**
     * Reads the current args on every call. A filter option of another type throws
     * ClassCastException.
     */
    override fun invoke(): DefinitionParameters =
        parametersOf(
            TransactionBookingDateFilterScreen.peekArgs(currentScreen).filterOption as BookingDateFilterOption
        )
}
