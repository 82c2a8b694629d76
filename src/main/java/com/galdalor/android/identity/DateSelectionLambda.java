/*
 * Callback that runs when a date is picked for the "to" field. It stores the date in the screen's
 * view model first and then shows the formatted date in the to-date input.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.widget.TextView;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen;
import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a picked "to" date on the booking date filter screen (DateFilterResultHandler handles the
 * "from" date).
 */
public final class DateSelectionLambda extends Lambda implements Function1 {
    final TransactionBookingDateFilterScreen this$0;

    public DateSelectionLambda(TransactionBookingDateFilterScreen transactionBookingDateFilterScreen) {
        super(1);
        this.this$0 = transactionBookingDateFilterScreen;
    }

    /**
     * The view model is updated before the text, so the stored end date and the displayed text
     * come from the same LocalDate even if formatting yields nothing.
     */
    public final void invoke(@NotNull LocalDate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TransactionBookingDateFilterScreen.viewModel(this.this$0).setEndDate(it);
        TextView toDateInput = TransactionBookingDateFilterScreen.viewContainer(this.this$0).getToDateInput();
        DeferredText text = TransactionBookingDateFilterScreen.textProvider(this.this$0).getToDateFormatter().formatDate(it);
        Context context = TransactionBookingDateFilterScreen.viewContainer(this.this$0).getToDateInput().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewContainer.toDateInput.context");
        // The empty-string fallback means that a null DeferredText from the formatter, or one that
        // resolves to null, clears the field instead of failing.
        toDateInput.setText(DeferredTextUtils.resolveText(text, context, ""));
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the untyped Function1 interface: a non-LocalDate argument throws
        // ClassCastException, and the call always returns Unit.
        invoke((LocalDate) obj);
        return Unit.INSTANCE;
    }
}
