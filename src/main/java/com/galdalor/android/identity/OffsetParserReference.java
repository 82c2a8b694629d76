/*
 * Kotlin function reference to offsetParser on a bound DateTimeParsing.Companion receiver,
 * callable as a two-argument function. invoke casts the formatter and text and calls parseOffset.
 */
package com.galdalor.android.identity;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetParserReference extends FunctionReferenceImpl implements Function2 {

    public OffsetParserReference(Object obj) {
        // Arity 2, the bound receiver, owner class, name and JVM signature are the data Kotlin
        // reflection reports for this reference.
        super(2, obj, DateTimeParsing.Companion.class, "offsetParser", "offsetParser(Ljava/time/format/DateTimeFormatter;Ljava/lang/String;)Ljava/time/OffsetDateTime;", 0);
    }

    @NotNull
    public final OffsetDateTime parseOffset(@NotNull DateTimeFormatter dateTimeFormatter, @NotNull String str) {
        Intrinsics.checkNotNullParameter(dateTimeFormatter, "p0");
        Intrinsics.checkNotNullParameter(str, "p1");
        // The receiver is cast back to the companion, and parsing is done by parseDateTime; any
        // exception from parsing propagates to the caller.
        return DateTimeParsing.Companion.parseDateTime((DateTimeParsing.Companion) this.receiver, dateTimeFormatter, str);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return parseOffset((DateTimeFormatter) obj, (String) obj2);
    }
}
