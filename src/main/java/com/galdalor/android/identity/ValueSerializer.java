/*
 * Contract pairing a value type with string parsing and writing; parse may throw
 * IllegalArgumentException and write may throw IOException.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public interface ValueSerializer {
    Class<Object> getValueType();

    Object parse(String str) throws IllegalArgumentException;

    void write(Object obj) throws IOException;
}
