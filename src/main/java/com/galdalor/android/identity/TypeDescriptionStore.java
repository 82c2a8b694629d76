/*
 * Closeable store that saves type descriptions mapped to byte arrays and can retain single
 * entries; both operations may throw IOException.
 */
package com.galdalor.android.identity;

import java.io.Closeable;
import java.io.IOException;
import java.util.Map;

import net.bytebuddy.description.type.TypeDescription;

public interface TypeDescriptionStore extends Closeable {
    void retain(wqd entry) throws IOException;

    void store(Map<TypeDescription, byte[]> map) throws IOException;
}
