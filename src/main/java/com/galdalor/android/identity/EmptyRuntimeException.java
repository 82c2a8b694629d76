/*
 * An unchecked exception with no message, cause or extra state of its own.
 */
package com.galdalor.android.identity;

public final class EmptyRuntimeException extends RuntimeException {}
