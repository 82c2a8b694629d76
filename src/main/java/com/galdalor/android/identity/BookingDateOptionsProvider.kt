package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.BookingDateFilterOption
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class BookingDateOptionsProvider(
    private val currentScreen: TransactionBookingDateFilterScreen
):  () -> ParametersHolder {

    /**
     * Reads the current args on every call. A displayDateInfo of another type throws
     * ClassCastException.
     */
    override fun invoke(): ParametersHolder =
        parametersOf(
            currentScreen.getArgs().displayDateInfo as BookingDateFilterOption
        )
}
