/*
 * Checked exception for a failure while setting up StaticLayout, keeping the cause and adding its
 * message to its own.
 */
package com.galdalor.android.identity;

public final class StaticLayoutException extends Exception {
    public StaticLayoutException(Throwable th) {
        super("Error thrown initializing StaticLayout " + th.getMessage(), th);
    }
}
