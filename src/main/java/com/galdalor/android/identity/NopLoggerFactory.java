/*
 * Returns the shared NopLogger.INSTANCE for every name, ignoring the argument.
 */
package com.galdalor.android.identity;

public final class NopLoggerFactory implements ILoggerFactory {
    @Override
    public LogWriter a(String str) {
        return NopLogger.INSTANCE;
    }
}
