/*
 * Saves a passed date as the screen view model's start date, then shows it, formatted by the
 * screen's text provider, in the from-date input. The screen's view model, views and text provider
 * are reached only through its static accessors, and the untyped invoke forwards to the typed one.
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
 * Handles a picked "from" date on the booking date filter screen (DateSelectionLambda handles the
 * "to" date).
 */
public final class DateFilterResultHandler extends Lambda implements Function1 {
    /**
     * The screen whose state this handler changes, fixed at construction.
     */
    final TransactionBookingDateFilterScreen this$0;

    public DateFilterResultHandler(TransactionBookingDateFilterScreen transactionBookingDateFilterScreen) {
        // Arity 1 tells the Lambda base that this function takes one argument.
        super(1);
        this.this$0 = transactionBookingDateFilterScreen;
    }

    /**
     * The view model gets the date first. Then only the "from" input shows it, formatted through the
     * screen's formatter.
     */
    public final void invoke(@NotNull LocalDate it) {
        // A null date throws here, before the view model or the input is changed.
        Intrinsics.checkNotNullParameter(it, "it");
        TransactionBookingDateFilterScreen.viewModel(this.this$0).setStartDate(it);
        TextView fromDateInput = TransactionBookingDateFilterScreen.viewContainer(this.this$0).getFromDateInput();
        DeferredText text = TransactionBookingDateFilterScreen.textProvider(this.this$0).getFromDateFormatter().formatDate(it);
        Context context = TransactionBookingDateFilterScreen.viewContainer(this.this$0).getFromDateInput().getContext();
        // Throws if the input has no context, before any text is set.
        Intrinsics.checkNotNullExpressionValue(context, "viewContainer.fromDateInput.context");
        fromDateInput.setText(DeferredTextUtils.resolveText(text, context, ""));
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a LocalDate fails this cast with ClassCastException.
        invoke((LocalDate) obj);
        return Unit.INSTANCE;
    }
}
