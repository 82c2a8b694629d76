/*
 * Provides the current wall-clock time in milliseconds since the epoch.
 */
package com.galdalor.android.identity;

public final class SystemClock2 implements JobInfoContext {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
