/*
 * Supplies a date format for the system locale of the captured ScheduleOverviewView.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.CoreExtensionsKt;
import com.galdalor.android.retail.journey.payments.review.view.ScheduleOverviewView;

import java.text.DateFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleDateFormatProvider extends Lambda implements Function0 {
    final ScheduleOverviewView this_apply;

    public ScheduleDateFormatProvider(ScheduleOverviewView scheduleOverviewView) {
        super(0);
        this.this_apply = scheduleOverviewView;
    }

    @Override
    public final DateFormat invoke() {
        // Style 2 is DateFormat.MEDIUM, and the locale is looked up again on each call.
        return DateFormat.getDateInstance(2, CoreExtensionsKt.getSystemLocale(this.this_apply));
    }
}
