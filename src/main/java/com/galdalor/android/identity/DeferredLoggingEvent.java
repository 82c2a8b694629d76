/*
 * Mutable holder for one logging event's data. Setters fill it and the LoggingEventData accessors
 * read it back. Unset fields keep Java's defaults: null, and 0 for the timestamp.
 */
package com.galdalor.android.identity;

import org.slf4j.event.Level;

public final class DeferredLoggingEvent implements LoggingEventData {
    Level level;
    NameNode marker;
    String loggerName;
    DelegatingLogger mdc;
    String threadName;
    String message;
    Object[] arguments;
    long timestamp;
    Throwable throwable;

    /**
     * Only the MDC, held as a DelegatingLogger, is read through a plain getter rather than an
     * overridden accessor.
     */
    public DelegatingLogger getMdc() {
        return this.mdc;
    }

    /**
     * The short accessors map to fields as follows: b is message, c arguments, d marker, e thread
     * name, f timestamp, g logger name and h level.
     */
    @Override
    public String b() {
        return this.message;
    }

    @Override
    public Object[] c() {
        return this.arguments;
    }

    @Override
    public NameNode d() {
        return this.marker;
    }

    @Override
    public String e() {
        return this.threadName;
    }

    @Override
    public long f() {
        return this.timestamp;
    }

    @Override
    public String g() {
        return this.loggerName;
    }

    @Override
    public Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public Level h() {
        return this.level;
    }

    /**
     * The array reference is stored as given, so later edits to the caller's array show through
     * c().
     */
    public void setArguments(Object[] objectArray) {
        this.arguments = objectArray;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setMdc(DelegatingLogger delegatingLogger) {
        this.mdc = delegatingLogger;
    }

    public void setLoggerName(String string) {
        this.loggerName = string;
    }

    public void setMarker(NameNode nameNode) {
        this.marker = nameNode;
    }

    public void setMessage(String string) {
        this.message = string;
    }

    public void setThreadName(String string) {
        this.threadName = string;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimestamp(long l) {
        this.timestamp = l;
    }
}
