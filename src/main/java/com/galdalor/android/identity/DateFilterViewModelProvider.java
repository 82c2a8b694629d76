/*
 * Supplies the booking-date filter screen configuration on demand. It reads the configuration
 * through the screen's presenter each time it is invoked.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateFilterViewModelProvider extends Lambda<TransactionBookingDateFilterScreenConfiguration> implements Function0<TransactionBookingDateFilterScreenConfiguration> {
    final TransactionBookingDateFilterScreen screen;
    
    public DateFilterViewModelProvider(TransactionBookingDateFilterScreen screen) {
        super(0);
        this.screen = screen;
    }
    
    @Override
    @NotNull
    public final TransactionBookingDateFilterScreenConfiguration invoke() {
        // Nothing is cached, so each invoke goes through the presenter again and reflects its
        // current transactions configuration.
        return TransactionBookingDateFilterScreen.presenterOf(this.screen).getTransactions().getTransactionBookingDateFilterScreenConfiguration();
    }
}
