/*
 * Singleton encoder that writes a LogEventDroppedBatch as two fields, its log source and its
 * dropped events, to the given context.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class LogEventEncoder implements f9c {
    static final LogEventEncoder INSTANCE = new LogEventEncoder();
    private static final kl7 LOG_SOURCE_DESCRIPTOR = StringBuilders.withTag(1, kl7.a("logSource"));
    private static final kl7 LOG_EVENT_DROPPED_DESCRIPTOR = StringBuilders.withTag(2, kl7.a("logEventDropped"));

    private LogEventEncoder() {
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        // The generic entry point casts both arguments, so a value or context of another type
        // fails with ClassCastException.
        encode((LogEventDroppedBatch) value, (g9c) context);
    }

    public void encode(LogEventDroppedBatch logEventDroppedBatch, g9c context) throws IOException {
        context.b(LOG_SOURCE_DESCRIPTOR, logEventDroppedBatch.getLogSource());
        context.b(LOG_EVENT_DROPPED_DESCRIPTOR, logEventDroppedBatch.getDroppedEvents());
    }
}
