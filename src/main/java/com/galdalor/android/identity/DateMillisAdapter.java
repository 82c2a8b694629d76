package com.galdalor.android.identity;

import java.time.Instant;
import java.time.LocalDate;

public final class DateMillisAdapter extends LambdaBase implements SingleArgBlock {
    final SingleArgBlock callback;

    public DateMillisAdapter(SingleArgBlock callback) {
        super(1);
        this.callback = callback;
    }

    /**
     * Turns epoch millis into a calendar date in UTC, so the device time zone never moves the
     * picked day.
     */
    public final void notifyDate(Long selection) {
        SingleArgBlock singleArgBlock = this.callback;
        Intrinsics.checkNotNullExpressionValue(selection, "it");
        LocalDate localDate = Instant.ofEpochMilli(selection).atZone(TimeUtils.utcZone()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "ofEpochMilli(it)\n       \u2026atZone(UTC).toLocalDate()");
        singleArgBlock.invoke(localDate);
    }

    @Override
    public Object invoke(Object phone) {
        notifyDate((Long) phone);
        return KotlinUnit.UNIT;
    }
}
