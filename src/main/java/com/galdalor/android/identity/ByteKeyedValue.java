/*
 * Passes a Byte actual value and its own class to AbstractByteSortedAssert.
 */
package com.galdalor.android.identity;

public final class ByteKeyedValue extends AbstractByteSortedAssert {
    public ByteKeyedValue(Byte b) {
        super(b, ByteKeyedValue.class);
    }
}
