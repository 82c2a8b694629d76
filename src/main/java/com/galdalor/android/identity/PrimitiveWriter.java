/*
 * Contract for a sink of primitive values: bytes, ints, strings, booleans, longs, doubles and
 * floats. Each method returns a PrimitiveWriter so calls can be chained, any may throw
 * IOException, and writeString also accepts null.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface PrimitiveWriter {
    @NonNull
    PrimitiveWriter writeBytes(@NonNull byte[] data) throws IOException;

    @NonNull
    PrimitiveWriter add(int data) throws IOException;

    @NonNull
    PrimitiveWriter writeString(@Nullable String value) throws IOException;

    @NonNull
    PrimitiveWriter writeBoolean(boolean value) throws IOException;

    @NonNull
    PrimitiveWriter writeLong(long value) throws IOException;

    @NonNull
    PrimitiveWriter writeDouble(double value) throws IOException;

    @NonNull
    PrimitiveWriter writeFloat(float value) throws IOException;
}
