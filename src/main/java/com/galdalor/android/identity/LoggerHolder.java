/*
 * Holds one process-wide, replaceable ConsentManagerFactory2 that starts as a new
 * UsercentricsServiceFactory. setCurrent, including with null, changes what every later getCurrent
 * caller receives.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public abstract class LoggerHolder {
    @Nullable
    private static ConsentManagerFactory2 current = new UsercentricsServiceFactory();

    @Nullable
    public static final ConsentManagerFactory2 getCurrent() {
        return current;
    }

    public static final void setCurrent(@Nullable ConsentManagerFactory2 consentManagerFactory2) {
        current = consentManagerFactory2;
    }
}
