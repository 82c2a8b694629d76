/*
 * One-argument Kotlin function object that takes a selected LocalDate and stores it in the view
 * model of the captured TravelNoticeDetailsScreen, which it reaches through that screen's
 * accessViewModel accessor.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedAction extends Lambda implements Function1 {
    final TravelNoticeDetailsScreen screen;

    public DateSelectedAction(TravelNoticeDetailsScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onDateSelected(@NotNull LocalDate date) {
        // A null date fails here, before the view model is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        TravelNoticeDetailsScreen.accessViewModel(screen).setDate(date);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a LocalDate raises ClassCastException here; the Kotlin caller
        // always receives Unit.
        onDateSelected((LocalDate) o);
        return Unit.INSTANCE;
    }
}
