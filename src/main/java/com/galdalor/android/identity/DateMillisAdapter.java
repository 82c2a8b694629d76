/*
 * Adapts a callback that takes a LocalDate into a one-argument function that takes epoch
 * milliseconds, converting through UTC before forwarding.
 */
package com.galdalor.android.identity;

import java.time.ZoneOffset;

import java.time.Instant;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateMillisAdapter extends Lambda implements Function1 {
    final Function1 callback;

    public DateMillisAdapter(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void notifyDate(Long selection) {
        Function1 singleArgBlock = this.callback;
        Intrinsics.checkNotNullExpressionValue(selection, "it");
        // Using UTC rather than the device zone keeps the day fixed: 0 gives 1970-01-01, 86399999
        // still gives 1970-01-01, and 86400000 gives 1970-01-02.
        LocalDate localDate = Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "ofEpochMilli(it)\n       \u2026atZone(UTC).toLocalDate()");
        singleArgBlock.invoke(localDate);
    }

    @Override
    public Object invoke(Object phone) {
        // A non-Long argument fails the cast, and a null one fails the check in notifyDate.
        notifyDate((Long) phone);
        return Unit.INSTANCE;
    }
}
