/*
 * Throwable whose only constructor is private, so outside code cannot instantiate it.
 */
package com.galdalor.android.identity;

public final class NoInstanceException extends Throwable {
    private static final long serialVersionUID = 1L;

    private NoInstanceException() {}
}
