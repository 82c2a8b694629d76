/*
 * Contract for a write that takes two non-null arguments; implementations may throw IOException.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ResponseWriter {
    void write(@NonNull Object obj, @NonNull Object obj2) throws IOException;
}
