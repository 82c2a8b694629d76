/*
 * Supplies the translated texts of the booking date filter screen as a one-argument Kotlin
 * function object. invoke casts its argument to the booking date filter builder and sets ten
 * string resources. These are the screen title, a title, a placeholder hint and an out-of-range
 * error for each of the from and to date inputs, the reset label, the calendar title and the apply
 * button label. AccountsTransactionsConfigurations passes INSTANCE to
 * transactionBookingDateFilterScreenConfiguration.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingDateFilterConfigurer extends Lambda implements Function1 {
    public static final BookingDateFilterConfigurer INSTANCE = new BookingDateFilterConfigurer();

    public BookingDateFilterConfigurer() {
        // The arity 1 matches the single builder argument of invoke.
        super(1);
    }

    public final void configureBookingDateFilter(@NotNull TransactionBookingDateFilterScreenConfiguration.Builder $this$TransactionBookingDateFilterScreenConfiguration) {
        // A null builder throws before any text is set.
        Intrinsics.checkParameterIsNotNull($this$TransactionBookingDateFilterScreenConfiguration, "$this$TransactionBookingDateFilterScreenConfiguration");
        DeferredText.Resource resource = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_bookingDate_title);
        $this$TransactionBookingDateFilterScreenConfiguration.setTitle(resource);
        // The from-date input gets its title, placeholder hint and validation-error text in that
        // order; the to-date input below mirrors it with its own strings.
        DeferredText.Resource resource2 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_bookingDate_fromDateInputTitle);
        $this$TransactionBookingDateFilterScreenConfiguration.setFromDateTitle(resource2);
        DeferredText.Resource resource3 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_bookingDate_fromDateInputPlaceholder);
        $this$TransactionBookingDateFilterScreenConfiguration.setFromDateHint(resource3);
        DeferredText.Resource resource4 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_bookingDate_fromDateInputValidationError);
        $this$TransactionBookingDateFilterScreenConfiguration.setFromDateOutOfRangeErrorLabel(resource4);
        DeferredText.Resource resource5 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_bookingDate_toDateInputTitle);
        $this$TransactionBookingDateFilterScreenConfiguration.setToDateTitle(resource5);
        DeferredText.Resource resource6 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_bookingDate_toDateInputPlaceholder);
        $this$TransactionBookingDateFilterScreenConfiguration.setToDateHint(resource6);
        DeferredText.Resource resource7 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_bookingDate_toDateInputValidationError);
        $this$TransactionBookingDateFilterScreenConfiguration.setToDateOutOfRangeErrorLabel(resource7);
        // The reset and apply labels reuse the shared filter button strings, as the amount and
        // credit/debit screens do.
        DeferredText.Resource resource8 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_button_reset);
        $this$TransactionBookingDateFilterScreenConfiguration.setResetLabel(resource8);
        DeferredText.Resource resource9 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_bookingDate_calendarTitle);
        $this$TransactionBookingDateFilterScreenConfiguration.setCalendarTitle(resource9);
        DeferredText.Resource resource10 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_button_apply);
        $this$TransactionBookingDateFilterScreenConfiguration.setBottomButtonLabel(resource10);
    }

    @Override
    public Object invoke(Object builder) {
        // An argument that is not this builder type makes the cast throw ClassCastException.
        configureBookingDateFilter((TransactionBookingDateFilterScreenConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}
