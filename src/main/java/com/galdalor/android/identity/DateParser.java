/*
 * Function that turns a date string into an OffsetDateTime. It calls the captured two-argument
 * parser with the clock's current value as the first argument and the string as the second.
 */
package com.galdalor.android.identity;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateParser extends Lambda implements Function1 {
    final Function2 parser;
    final Function0 clock;

    public DateParser(Function2 dateParser, Function0 instantSource) {
        super(1);
        this.parser = dateParser;
        this.clock = instantSource;
    }

    @NotNull
    public final OffsetDateTime parse(@NotNull String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // The clock is invoked again on every parse, so each result uses a fresh clock value
        // rather than one fixed at construction.
        return (OffsetDateTime) parser.invoke(clock.invoke(), date);
    }

    @Override
    public Object invoke(Object obj) {
        return parse((String) obj);
    }
}
