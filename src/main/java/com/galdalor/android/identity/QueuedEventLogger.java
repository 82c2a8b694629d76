/*
 * A logger that stores each call as a LoggingEvent in a queue supplied by the caller, and writes
 * no output. Every public overload routes, by argument shape, to one of four helpers: no argument
 * or a throwable, one argument, two arguments, or varargs. Each helper forms an argument array and
 * an optional throwable, and recordEvent then stamps time, level, logger name, marker, message and
 * thread name. Every level check returns true, so no call is filtered out.
 */
package com.galdalor.android.identity;

import java.util.Queue;

import org.slf4j.event.Level;

public final class QueuedEventLogger implements Logger3 {
    static final boolean RECORD_ALL_EVENTS = true;
    DelegatingLogger context;
    /**
     * The caller supplies this queue. This class only adds to it and never removes anything, so
     * draining it is up to the caller.
     */
    Queue<LoggingEvent> events;
    /**
     * Read once from the context in the constructor; it is both stamped on each event and returned
     * by getName.
     */
    String name;

    public QueuedEventLogger(DelegatingLogger context, Queue<LoggingEvent> events) {
        this.context = context;
        this.name = context.getName();
        this.events = events;
    }

    private void recordEvent(Level level, NameNode nameNode, String str, Object[] objArr, Throwable th) {
        // Each call gets a fresh event, with the timestamp and thread name taken on the logging
        // thread at the moment of the call.
        LoggingEvent event = new LoggingEvent();
        event.setTimestamp(System.currentTimeMillis());
        event.setLevel(level);
        // The context object itself is stored as the event's MDC value.
        event.setMdc(this.context);
        event.setLoggerName(this.name);
        event.setMarker(nameNode);
        event.setMessage(str);
        event.setThreadName(Thread.currentThread().getName());
        event.setArguments(objArr);
        event.setThrowable(th);
        // Queue.add throws when a capacity-limited queue is full, and that exception reaches the
        // logging caller.
        this.events.add(event);
    }

    /**
     * Example: error("x {} {}", a, ex) records arguments [a] and throwable ex, while error("x {}
     * {}", a, b) records [a, b] with no throwable.
     */
    private void recordTwoArgs(Level level, NameNode nameNode, String str, Object obj, Object obj2) {
        // A trailing throwable is recorded as the event's throwable instead of an argument
        if (obj2 instanceof Throwable) {
            recordEvent(level, nameNode, str, new Object[]{obj}, (Throwable) obj2);
        } else {
            recordEvent(level, nameNode, str, new Object[]{obj, obj2}, null);
        }
    }

    private void recordArgArray(Level level, NameNode nameNode, String str, Object[] objArr) {
        // The search for a throwable is left to ArgumentUtils. When it finds one, the event gets
        // ArgumentUtils.trimmedCopy of the array as arguments and the candidate as its throwable.
        Throwable throwableCandidate = ArgumentUtils.getThrowableCandidate(objArr);
        if (throwableCandidate != null) {
            recordEvent(level, nameNode, str, ArgumentUtils.trimmedCopy(objArr), throwableCandidate);
        } else {
            // Without a candidate, the caller's array is stored as it is.
            recordEvent(level, nameNode, str, objArr, null);
        }
    }

    private void recordThrowable(Level level, NameNode nameNode, String str, Throwable th) {
        // Message-only overloads also come here with a null throwable, so their events carry
        // neither an argument array nor a throwable.
        recordEvent(level, nameNode, str, null, th);
    }

    private void recordOneArg(Level level, NameNode nameNode, String str, Object obj) {
        // A value reaching this path stays an argument even when it is a Throwable typed as
        // Object, and the event's throwable is null.
        recordEvent(level, nameNode, str, new Object[]{obj}, null);
    }

    @Override
    public void warn(NameNode nameNode, String str, Throwable th) {
        // Overloads that take a NameNode pass it on as the event's marker, and the overloads
        // without one pass null.
        recordThrowable(Level.WARN, nameNode, str, th);
    }

    @Override
    public void info(String str, Object obj) {
        recordOneArg(Level.INFO, null, str, obj);
    }

    @Override
    public void warn(String str, Object obj) {
        recordOneArg(Level.WARN, null, str, obj);
    }

    @Override
    public void trace(NameNode nameNode, String str) {
        recordThrowable(Level.TRACE, nameNode, str, null);
    }

    @Override
    public void error(NameNode nameNode, String str, Object obj) {
        recordOneArg(Level.ERROR, nameNode, str, obj);
    }

    @Override
    public void debug(NameNode nameNode, String str, Object... objArr) {
        // Varargs overloads go through recordArgArray, so a throwable that ArgumentUtils detects
        // is split off from the arguments.
        recordArgArray(Level.DEBUG, nameNode, str, objArr);
    }

    @Override
    public void info(NameNode nameNode, String str) {
        recordThrowable(Level.INFO, nameNode, str, null);
    }

    @Override
    public void debug(NameNode nameNode, String str) {
        recordThrowable(Level.DEBUG, nameNode, str, null);
    }

    @Override
    public void trace(NameNode nameNode, String str, Object... objArr) {
        recordArgArray(Level.TRACE, nameNode, str, objArr);
    }

    @Override
    public void trace(String str, Object obj) {
        recordOneArg(Level.TRACE, null, str, obj);
    }

    @Override
    public void warn(NameNode nameNode, String str, Object... objArr) {
        recordArgArray(Level.WARN, nameNode, str, objArr);
    }

    @Override
    public void error(String str, Object obj, Object obj2) {
        // Two-argument overloads at every level share recordTwoArgs, so only the second argument
        // is checked for a throwable.
        recordTwoArgs(Level.ERROR, null, str, obj, obj2);
    }

    @Override
    public boolean isTraceEnabled(NameNode nameNode) {
        // Marker-specific checks return true just like the plain ones, whatever the marker.
        return true;
    }

    @Override
    public void debug(String str, Object obj) {
        recordOneArg(Level.DEBUG, null, str, obj);
    }

    @Override
    public void error(String str, Object obj) {
        recordOneArg(Level.ERROR, null, str, obj);
    }

    @Override
    public boolean isDebugEnabled(NameNode nameNode) {
        return true;
    }

    @Override
    public void error(NameNode nameNode, String str, Throwable th) {
        recordThrowable(Level.ERROR, nameNode, str, th);
    }

    @Override
    public void info(NameNode nameNode, String str, Object obj) {
        recordOneArg(Level.INFO, nameNode, str, obj);
    }

    @Override
    public void info(String str, Object... objArr) {
        recordArgArray(Level.INFO, null, str, objArr);
    }

    @Override
    public void info(NameNode nameNode, String str, Object... objArr) {
        recordArgArray(Level.INFO, nameNode, str, objArr);
    }

    @Override
    public void error(NameNode nameNode, String str, Object obj, Object obj2) {
        recordTwoArgs(Level.ERROR, nameNode, str, obj, obj2);
    }

    @Override
    public void warn(NameNode nameNode, String str) {
        recordThrowable(Level.WARN, nameNode, str, null);
    }

    @Override
    public void trace(String str) {
        recordThrowable(Level.TRACE, null, str, null);
    }

    @Override
    public void trace(NameNode nameNode, String str, Throwable th) {
        recordThrowable(Level.TRACE, nameNode, str, th);
    }

    @Override
    public void debug(String str, Object obj, Object obj2) {
        recordTwoArgs(Level.DEBUG, null, str, obj, obj2);
    }

    @Override
    public void debug(NameNode nameNode, String str, Throwable th) {
        recordThrowable(Level.DEBUG, nameNode, str, th);
    }

    @Override
    public void debug(String str) {
        recordThrowable(Level.DEBUG, null, str, null);
    }

    @Override
    public void trace(String str, Object obj, Object obj2) {
        recordTwoArgs(Level.TRACE, null, str, obj, obj2);
    }

    @Override
    public void error(String str) {
        recordThrowable(Level.ERROR, null, str, null);
    }

    @Override
    public void warn(String str, Object... objArr) {
        recordArgArray(Level.WARN, null, str, objArr);
    }

    @Override
    public void warn(String str, Object obj, Object obj2) {
        recordTwoArgs(Level.WARN, null, str, obj, obj2);
    }

    @Override
    public String getName() {
        // Returns the name taken at construction, the same value stamped on every recorded event.
        return this.name;
    }

    @Override
    public void info(NameNode nameNode, String str, Object obj, Object obj2) {
        recordTwoArgs(Level.INFO, nameNode, str, obj, obj2);
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public void info(String str) {
        recordThrowable(Level.INFO, null, str, null);
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        // No level is ever disabled, so code that checks a level before logging always reaches the
        // recording calls.
        return true;
    }

    @Override
    public void error(String str, Object... objArr) {
        recordArgArray(Level.ERROR, null, str, objArr);
    }

    @Override
    public void info(NameNode nameNode, String str, Throwable th) {
        recordThrowable(Level.INFO, nameNode, str, th);
    }

    @Override
    public void debug(NameNode nameNode, String str, Object obj, Object obj2) {
        recordTwoArgs(Level.DEBUG, nameNode, str, obj, obj2);
    }

    @Override
    public void debug(String str, Object... objArr) {
        recordArgArray(Level.DEBUG, null, str, objArr);
    }

    @Override
    public void trace(NameNode nameNode, String str, Object obj, Object obj2) {
        recordTwoArgs(Level.TRACE, nameNode, str, obj, obj2);
    }

    @Override
    public boolean isInfoEnabled(NameNode nameNode) {
        return true;
    }

    @Override
    public void trace(String str, Throwable th) {
        // Throwable overloads keep the throwable apart from the arguments, and the event's
        // argument array is null.
        recordThrowable(Level.TRACE, null, str, th);
    }

    @Override
    public boolean isWarnEnabled(NameNode nameNode) {
        return true;
    }

    @Override
    public void error(NameNode nameNode, String str) {
        recordThrowable(Level.ERROR, nameNode, str, null);
    }

    @Override
    public void warn(NameNode nameNode, String str, Object obj) {
        recordOneArg(Level.WARN, nameNode, str, obj);
    }

    @Override
    public void trace(NameNode nameNode, String str, Object obj) {
        recordOneArg(Level.TRACE, nameNode, str, obj);
    }

    @Override
    public void trace(String str, Object... objArr) {
        recordArgArray(Level.TRACE, null, str, objArr);
    }

    @Override
    public boolean isErrorEnabled(NameNode nameNode) {
        return true;
    }

    @Override
    public void info(String str, Object obj, Object obj2) {
        recordTwoArgs(Level.INFO, null, str, obj, obj2);
    }

    @Override
    public void warn(String str) {
        recordThrowable(Level.WARN, null, str, null);
    }

    @Override
    public void error(NameNode nameNode, String str, Object... objArr) {
        recordArgArray(Level.ERROR, nameNode, str, objArr);
    }

    @Override
    public void warn(NameNode nameNode, String str, Object obj, Object obj2) {
        recordTwoArgs(Level.WARN, nameNode, str, obj, obj2);
    }

    @Override
    public void debug(NameNode nameNode, String str, Object obj) {
        recordOneArg(Level.DEBUG, nameNode, str, obj);
    }

    @Override
    public void debug(String str, Throwable th) {
        recordThrowable(Level.DEBUG, null, str, th);
    }

    @Override
    public void error(String str, Throwable th) {
        recordThrowable(Level.ERROR, null, str, th);
    }

    @Override
    public void info(String str, Throwable th) {
        recordThrowable(Level.INFO, null, str, th);
    }

    @Override
    public void warn(String str, Throwable th) {
        // As with the other throwable overloads, a null throwable here gives an event with neither
        // arguments nor throwable, the same as warn(String).
        recordThrowable(Level.WARN, null, str, th);
    }
}
