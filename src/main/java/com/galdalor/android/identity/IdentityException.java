/*
 * A checked exception that carries only a message and no cause.
 */
package com.galdalor.android.identity;

public final class IdentityException extends Exception {
    public IdentityException(String message) {
        super(message);
    }
}
