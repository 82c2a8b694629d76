/*
 * A logger that discards everything: every is-enabled check returns false, and every logging
 * overload, plain, with one or two arguments, with varargs or with a throwable, returns without
 * doing anything. One shared INSTANCE is provided and getName reports "NOP".
 */
package com.galdalor.android.identity;

public final class NopLogger extends LoggerBase {
    /**
     * Fixed serial version, so the serialized form of this class stays stable.
     */
    private static final long serialVersionUID = -517220405410904473L;
    /**
     * The class keeps no state, so this one instance can serve every caller.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public String getName() {
        // A constant name, the same for every use of this logger.
        return "NOP";
    }

    @Override
    public final boolean isTraceEnabled() {
        // Returning false lets callers that check the level first skip building messages at all.
        return false;
    }

    /**
     * Arguments are never read, so no message formatting takes place.
     */
    @Override
    public final void trace(String str, Object obj) {
    }

    @Override
    public final void warn(String str, Object obj) {
    }

    @Override
    public final void trace(String str, Object... objArr) {
    }

    @Override
    public final void info(String str, Object obj) {
    }

    @Override
    public final void debug(String str, Object obj) {
    }

    @Override
    public final void error(String str, Object obj) {
    }

    @Override
    public final void warn(String str, Object... objArr) {
    }

    @Override
    public final void trace(String str) {
    }

    @Override
    public final void debug(String str, Object... objArr) {
    }

    @Override
    public final void info(String str, Object obj, Object obj2) {
    }

    @Override
    public final void debug(String str, Object obj, Object obj2) {
    }

    @Override
    public final void error(String str, Object obj, Object obj2) {
    }

    @Override
    public final void trace(String str, Object obj, Object obj2) {
    }

    @Override
    public final void warn(String str, Object obj, Object obj2) {
    }

    /**
     * Error output is dropped too, just like every lower level.
     */
    @Override
    public final void error(String str, Object... objArr) {
    }

    @Override
    public final void info(String str, Object... objArr) {
    }

    /**
     * Throwables are neither printed nor rethrown; they are discarded with the message.
     */
    @Override
    public final void trace(String str, Throwable th) {
    }

    @Override
    public final void info(String str) {
    }

    @Override
    public final void warn(String str) {
    }

    @Override
    public final void debug(String str) {
    }

    @Override
    public final void error(String str) {
    }

    @Override
    public final void info(String str, Throwable th) {
    }

    @Override
    public final void warn(String str, Throwable th) {
    }

    @Override
    public final void debug(String str, Throwable th) {
    }

    @Override
    public final void error(String str, Throwable th) {
    }

    /**
     * Every is-enabled check answers false, matching the empty logging methods above.
     */
    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }
}
