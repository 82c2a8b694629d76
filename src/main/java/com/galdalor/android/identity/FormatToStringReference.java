/*
 * A Kotlin one-argument function reference bound to a LocalizedDateTimeFormatter receiver. invoke
 * casts its argument to DateTimeFormatter and passes it to formatToString. That method null-checks
 * it and calls the static formatWith with the receiver and the formatter.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FormatToStringReference extends FunctionReferenceImpl implements Function1 {
    public FormatToStringReference(Object obj) {
        // Passes arity 1, the bound receiver, the owner class, and the method name with its JVM
        // signature.
        super(1, obj, LocalizedDateTimeFormatter.class, "formatToString", "formatToString(Ljava/time/format/DateTimeFormatter;)Ljava/lang/String;", 0);
    }

    @NotNull
    public final String formatToString(@NotNull DateTimeFormatter p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LocalizedDateTimeFormatter.formatWith((LocalizedDateTimeFormatter) this.receiver, p0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a DateTimeFormatter throws ClassCastException.
        return formatToString((DateTimeFormatter) obj);
    }
}
