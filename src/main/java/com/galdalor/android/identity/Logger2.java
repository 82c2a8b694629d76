/*
 * Logging contract with debug, info, warn and error levels, each taking a message and an optional
 * throwable, plus an enabled check for each level.
 */
package com.galdalor.android.identity;

public interface Logger2 {
    void debug(String message);

    void debug(String message, Throwable throwable);

    void error(String message);

    void error(String message, Throwable throwable);

    void info(String message);

    void info(String message, Throwable throwable);

    boolean isDebugEnabled();

    boolean isErrorEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    void warn(String message);

    void warn(String message, Throwable throwable);
}
