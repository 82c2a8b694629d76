/*
 * One-argument function that passes a picked LocalDate to the captured travel notice screen's view
 * model through updateDate and returns Unit. The view model is reached through a static accessor
 * on TravelNoticeDetailsScreen, and a null date fails the not-null check before the view model is
 * touched.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeDateListener extends Lambda implements Function1 {
    final TravelNoticeDetailsScreen screen;

    public TravelNoticeDateListener(TravelNoticeDetailsScreen travelNoticeDetailsScreen) {
        super(1);
        this.screen = travelNoticeDetailsScreen;
    }

    public final void onDateSelected(@NotNull LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        TravelNoticeDetailsScreen.accessViewModel(this.screen).updateDate(date);
    }

    @Override
    public Object invoke(Object obj) {
        onDateSelected((LocalDate) obj);
        return Unit.INSTANCE;
    }
}
