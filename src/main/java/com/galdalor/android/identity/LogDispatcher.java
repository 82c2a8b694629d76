/*
 * Singleton that turns an object array into a list and prints it through the LogEngine returned by
 * the companion's provider. Each call first initialises the companion with the DEFAULT source. log
 * passes verbose, cause and priority through unchanged, while log$default applies their defaults
 * first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LogDispatcher {
    @NotNull
    public static final LogDispatcher INSTANCE = new LogDispatcher();

    private LogDispatcher() {}

    public static void log$default(LogDispatcher dispatcher, Object[] obj, boolean verbose, boolean cause, boolean priority, int mask, Object marker)
            throws IllegalAccessException {
        // Bits 2, 4 and 8 of mask mark verbose, cause and priority as omitted, and each omitted
        // one becomes false; with mask 6, only the priority passed in is kept.
        boolean verboseValue = (mask & 2) != 0 ? false : verbose;
        boolean causeValue = (mask & 4) != 0 ? false : cause;
        boolean priorityValue = (mask & 8) != 0 ? false : priority;
        Intrinsics.checkNotNullParameter(obj, "obj");
        LogSettings settings = LogSettings.INSTANCE;
        LogEngine.Companion companion = LogEngine.Companion;
        companion.init(LogSource.DEFAULT.getValue());
        LogOutput output = LogOutput.INSTANCE;
        List list = ArrayConversions.toList(obj);
        ((LogEngine) companion.getProvider().invoke()).getPrinter().print(list, verboseValue, causeValue, priorityValue);
    }

    public final void log(@NotNull Object[] obj, boolean verbose, boolean cause, boolean priority) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(obj, "obj");
        LogSettings settings = LogSettings.INSTANCE;
        LogEngine.Companion companion = LogEngine.Companion;
        companion.init(LogSource.DEFAULT.getValue());
        LogOutput output = LogOutput.INSTANCE;
        List list = ArrayConversions.toList(obj);
        ((LogEngine) companion.getProvider().invoke()).getPrinter().print(list, verbose, cause, priority);
    }
}
