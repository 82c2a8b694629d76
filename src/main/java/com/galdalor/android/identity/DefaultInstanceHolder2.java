/*
 * Holds one shared BackpressureBufferOperator, created when this class is first initialized.
 */
package com.galdalor.android.identity;

public final class DefaultInstanceHolder2 {
    static final BackpressureBufferOperator INSTANCE = new BackpressureBufferOperator();
}
