/*
 * Beyond the per-call routing, sendToDelegate offers a second path that hands a LogEvent to a
 * public log(LogEvent) method on the delegate. That method is found by reflection on the first
 * call and cached afterwards. The delegate field is the only state that switches routing, and it
 * is volatile so routing changes are visible across threads. Equality and hash code depend on the
 * name alone.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

/**
 * Logger that forwards every call to a delegate once one is set. Until then calls go to a
 * logger that records them in the pending queue, or to a no-op logger when no recording is wanted.
 */
public final class DelegatingLogger implements Logger {
    /**
     * This is the logger's identity: getName returns it, and equals and hashCode compare only this
     * value.
     */
    private final String name;
    /**
     * Checked only after the delegate test, so a set delegate always wins over this flag.
     */
    private final boolean noOpWhenMissing;
    /**
     * Built lazily on the first fallback call and reused by later calls while no delegate is set.
     */
    private QueuedEventLogger fallbackLogger;
    /**
     * Declared volatile so that a delegate set on one thread is seen by currentLogger on other
     * threads without locking.
     */
    private volatile Logger delegate;
    /**
     * Handed, together with this logger, to the queued fallback logger when that logger is first
     * built.
     */
    private Queue<LoggingEvent> pendingQueue;
    /**
     * Tri-state cache: null means no lookup has happened yet, while TRUE or FALSE records the
     * result of the reflection lookup.
     */
    private Boolean hasLogMethod;
    /**
     * Set only when the lookup succeeds, and read by sendToDelegate only after resolveLogMethod
     * has returned true.
     */
    private Method logMethod;

    public DelegatingLogger(String name, Queue<LoggingEvent> pendingQueue, boolean noOpWhenMissing) {
        this.name = name;
        this.pendingQueue = pendingQueue;
        this.noOpWhenMissing = noOpWhenMissing;
    }

    /**
     * Returns the same instance on every later call, always wrapping the queue given to the
     * constructor.
     */
    private Logger createFallbackLogger() {
        if (fallbackLogger == null) {
            fallbackLogger = new QueuedEventLogger(this, pendingQueue);
        }
        return fallbackLogger;
    }

    /**
     * Every level method below picks its target through currentLogger on each call. So the same
     * call can be queued or dropped before setDelegate and forwarded after it.
     */
    @Override
    public void debug(String msg) {
        currentLogger().debug(msg);
    }

    @Override
    public void debug(String msg, Object arg) {
        currentLogger().debug(msg, arg);
    }

    @Override
    public void debug(String msg, Object arg1, Object arg2) {
        currentLogger().debug(msg, arg1, arg2);
    }

    @Override
    public void debug(String msg, Throwable t) {
        currentLogger().debug(msg, t);
    }

    @Override
    public void debug(Marker marker, String msg) {
        currentLogger().debug(marker, msg);
    }

    @Override
    public void debug(Marker marker, String msg, Object arg) {
        currentLogger().debug(marker, msg, arg);
    }

    @Override
    public void debug(Marker marker, String msg, Object... args) {
        currentLogger().debug(marker, msg, args);
    }

    @Override
    public void debug(String msg, Object... args) {
        currentLogger().debug(msg, args);
    }

    @Override
    public void debug(Marker marker, String msg, Object arg1, Object arg2) {
        currentLogger().debug(marker, msg, arg1, arg2);
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t) {
        currentLogger().debug(marker, msg, t);
    }

    @Override
    public void error(String msg) {
        currentLogger().error(msg);
    }

    @Override
    public void error(String msg, Object arg) {
        currentLogger().error(msg, arg);
    }

    @Override
    public void error(String msg, Throwable t) {
        currentLogger().error(msg, t);
    }

    @Override
    public void error(Marker marker, String msg) {
        currentLogger().error(marker, msg);
    }

    @Override
    public void error(Marker marker, String msg, Object arg) {
        currentLogger().error(marker, msg, arg);
    }

    @Override
    public void error(String msg, Object arg1, Object arg2) {
        currentLogger().error(msg, arg1, arg2);
    }

    @Override
    public void error(String msg, Object... args) {
        currentLogger().error(msg, args);
    }

    @Override
    public void error(Marker marker, String msg, Object arg1, Object arg2) {
        currentLogger().error(marker, msg, arg1, arg2);
    }

    @Override
    public void error(Marker marker, String msg, Object... args) {
        currentLogger().error(marker, msg, args);
    }

    @Override
    public void error(Marker marker, String msg, Throwable t) {
        currentLogger().error(marker, msg, t);
    }

    /**
     * This method never reads the delegate, so the constructor name is returned even while the
     * delegate is unset.
     */
    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void info(String msg) {
        currentLogger().info(msg);
    }

    @Override
    public void info(String msg, Object arg) {
        currentLogger().info(msg, arg);
    }

    @Override
    public void info(String msg, Object arg1, Object arg2) {
        currentLogger().info(msg, arg1, arg2);
    }

    @Override
    public void info(String msg, Throwable t) {
        currentLogger().info(msg, t);
    }

    @Override
    public void info(Marker marker, String msg) {
        currentLogger().info(marker, msg);
    }

    @Override
    public void info(Marker marker, String msg, Object arg) {
        currentLogger().info(marker, msg, arg);
    }

    @Override
    public void info(Marker marker, String msg, Object arg1, Object arg2) {
        currentLogger().info(marker, msg, arg1, arg2);
    }

    @Override
    public void info(String msg, Object... args) {
        currentLogger().info(msg, args);
    }

    @Override
    public void info(Marker marker, String msg, Object... args) {
        currentLogger().info(marker, msg, args);
    }

    @Override
    public void info(Marker marker, String msg, Throwable t) {
        currentLogger().info(marker, msg, t);
    }

    /**
     * Enabled checks also go through currentLogger. Until a delegate is set, their answers come
     * from the queued or no-op logger.
     */
    @Override
    public boolean isDebugEnabled() {
        return currentLogger().isDebugEnabled();
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return currentLogger().isDebugEnabled(marker);
    }

    @Override
    public boolean isErrorEnabled() {
        return currentLogger().isErrorEnabled();
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return currentLogger().isErrorEnabled(marker);
    }

    @Override
    public boolean isInfoEnabled() {
        return currentLogger().isInfoEnabled();
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return currentLogger().isInfoEnabled(marker);
    }

    @Override
    public boolean isTraceEnabled() {
        return currentLogger().isTraceEnabled();
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return currentLogger().isTraceEnabled(marker);
    }

    @Override
    public boolean isWarnEnabled() {
        return currentLogger().isWarnEnabled();
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return currentLogger().isWarnEnabled(marker);
    }

    @Override
    public void trace(String msg) {
        currentLogger().trace(msg);
    }

    @Override
    public void trace(String msg, Object arg) {
        currentLogger().trace(msg, arg);
    }

    @Override
    public void trace(String msg, Object arg1, Object arg2) {
        currentLogger().trace(msg, arg1, arg2);
    }

    @Override
    public void trace(String msg, Throwable t) {
        currentLogger().trace(msg, t);
    }

    @Override
    public void trace(Marker marker, String msg) {
        currentLogger().trace(marker, msg);
    }

    @Override
    public void trace(String msg, Object... args) {
        currentLogger().trace(msg, args);
    }

    @Override
    public void trace(Marker marker, String msg, Object arg) {
        currentLogger().trace(marker, msg, arg);
    }

    @Override
    public void trace(Marker marker, String msg, Object arg1, Object arg2) {
        currentLogger().trace(marker, msg, arg1, arg2);
    }

    @Override
    public void trace(Marker marker, String msg, Object... args) {
        currentLogger().trace(marker, msg, args);
    }

    @Override
    public void trace(Marker marker, String msg, Throwable t) {
        currentLogger().trace(marker, msg, t);
    }

    @Override
    public void warn(String msg) {
        currentLogger().warn(msg);
    }

    @Override
    public void warn(String msg, Object... args) {
        currentLogger().warn(msg, args);
    }

    @Override
    public void warn(String msg, Throwable t) {
        currentLogger().warn(msg, t);
    }

    @Override
    public void warn(Marker marker, String msg, Object... args) {
        currentLogger().warn(marker, msg, args);
    }

    @Override
    public void warn(String msg, Object arg) {
        currentLogger().warn(msg, arg);
    }

    @Override
    public void warn(Marker marker, String msg) {
        currentLogger().warn(marker, msg);
    }

    @Override
    public void warn(String msg, Object arg1, Object arg2) {
        currentLogger().warn(msg, arg1, arg2);
    }

    @Override
    public void warn(Marker marker, String msg, Object arg) {
        currentLogger().warn(marker, msg, arg);
    }

    @Override
    public void warn(Marker marker, String msg, Object arg1, Object arg2) {
        currentLogger().warn(marker, msg, arg1, arg2);
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t) {
        currentLogger().warn(marker, msg, t);
    }

    /**
     * The order matters: delegate first, then the no-op flag, then the queued fallback. Example:
     * with noOpWhenMissing false and no delegate, a debug call goes to the QueuedEventLogger.
     * After setDelegate(x), the same call goes to x.
     */
    public Logger currentLogger() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.noOpWhenMissing) {
            return NopLogger.INSTANCE;
        }
        return createFallbackLogger();
    }

    /**
     * Passing null sends later calls back to the no-op or queued fallback.
     */
    public void setDelegate(Logger logger) {
        this.delegate = logger;
    }

    // Looks up once whether the delegate has a public log(LogEvent) method and caches the result.
    public boolean resolveLogMethod() {
        Boolean cached = this.hasLogMethod;
        if (cached != null) {
            return cached.booleanValue();
        }
        try {
            // The delegate is read without a null check, so a delegate must be set first.
            // getMethod finds only a public method, possibly inherited, whose single parameter
            // type is exactly LogEvent.
            this.logMethod = this.delegate.getClass().getMethod("log", LogEvent.class);
            this.hasLogMethod = Boolean.TRUE;
        } catch (NoSuchMethodException ignored) {
            // A missing method is cached as FALSE, so later calls skip the reflection lookup.
            this.hasLogMethod = Boolean.FALSE;
        }
        return this.hasLogMethod.booleanValue();
    }

    /**
     * Returns false while no delegate is set, because null is not an instance of any type.
     */
    public boolean isNoOpDelegate() {
        return this.delegate instanceof NopLogger;
    }

    public boolean isDelegateUnset() {
        return this.delegate == null;
    }

    /**
     * Does nothing when the delegate has no log(LogEvent) method. Reflective failures, including
     * an exception thrown inside log itself and wrapped in InvocationTargetException, are
     * swallowed and never reach the caller.
     */
    public void sendToDelegate(LogEvent event) {
        if (resolveLogMethod()) {
            try {
                this.logMethod.invoke(this.delegate, event);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ignored) {
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so only another DelegatingLogger can match. The delegate and the
        // queue play no part in equality.
        if (obj == null || DelegatingLogger.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((DelegatingLogger) obj).name);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which also uses only the name. A null name would throw here and
        // in equals.
        return this.name.hashCode();
    }
}
