/*
 * Function reference that turns LocalizedDateTimeFormatter.dateTimeFormatter into a one-argument
 * Kotlin function bound to a given receiver.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.common.date.DateTimeType;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeFormatterReference extends FunctionReferenceImpl implements Function1 {
    public DateTimeFormatterReference(Object receiver) {
        // Arity 1, the member name and the JVM signature describe the referenced member for
        // reflection. The receiver is kept as this.receiver for later calls.
        super(1, receiver, LocalizedDateTimeFormatter.class, "formatDateTime", "formatDateTime(Lcom/galdalor/android/business/journey/common/date/DateTimeType;)Ljava/time/format/DateTimeFormatter;", 0);
    }

    @NotNull
    public final DateTimeFormatter formatDateTime(@NotNull DateTimeType p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LocalizedDateTimeFormatter.dateTimeFormatter((LocalizedDateTimeFormatter) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument, so an input that is not a DateTimeType throws
        // ClassCastException.
        return this.formatDateTime((DateTimeType) p1);
    }
}
