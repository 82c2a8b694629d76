/*
 * Bridges java.util.logging into LogDispatcher. The shared INSTANCE receives each LogRecord, and
 * publish forwards the record's logger name, a level computed by LogLevelMapper, the message text
 * and any attached throwable. close and flush do nothing, because no records are kept here.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Intrinsics;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards java.util.logging records to [LogDispatcher].
 */
public final class AppLogHandler extends Handler {

    /**
     * Singleton instance of [AppLogHandler]
     */
    @NotNull
    public static final AppLogHandler INSTANCE = new AppLogHandler();

    private AppLogHandler() {
    }

    @Override
    public void close() {
        // nothing to hold
    }

    @Override
    public void flush() {
        // nothing to hold
    }

    @Override
    public void publish(@NotNull LogRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
        String loggerName = record.getLoggerName();
        // The Kotlin null checks throw when a record has no logger name or no message, so such a
        // record is rejected rather than forwarded with null.
        Intrinsics.checkNotNullExpressionValue(loggerName, "record.loggerName");
        int loggerLevel = LogLevelMapper.toLevel(record);
        String message = record.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "record.message");
        logDispatcher.log(loggerName, loggerLevel, message, record.getThrown());
    }
}
