/*
 * Contract for writing named values into an encoded object. Each method returns an encoder so
 * calls can be chained, and each may throw IOException. The five deprecated methods take a plain
 * string name. Their FieldDescriptor forms cover boolean, double, int, long and float, and
 * addValue takes any object.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoder {
    @Deprecated
    @NonNull
    ValueEncoder addBoolean(@NonNull String name, boolean value) throws IOException;

    @NonNull
    ValueEncoder addBooleanField(@NonNull FieldDescriptor field, boolean value) throws IOException;

    @Deprecated
    @NonNull
    ValueEncoder addDouble(@NonNull String name, double value) throws IOException;

    @NonNull
    ValueEncoder addDoubleField(@NonNull FieldDescriptor field, double value) throws IOException;

    @Deprecated
    @NonNull
    ValueEncoder addInt(@NonNull String name, int value) throws IOException;

    @NonNull
    ValueEncoder addIntField(@NonNull FieldDescriptor field, int value) throws IOException;

    @Deprecated
    @NonNull
    ValueEncoder addLong(@NonNull String name, long value) throws IOException;

    @NonNull
    ValueEncoder addLongField(@NonNull FieldDescriptor field, long value) throws IOException;

    /**
     * A null value is allowed here, as in addValue and encodeObject.
     */
    @Deprecated
    @NonNull
    ValueEncoder addObject(@NonNull String name, @Nullable Object value) throws IOException;

    @NonNull
    ValueEncoder nameField(@NonNull String fieldName) throws IOException;


    @NonNull
    ValueEncoder encodeObject(@Nullable Object value) throws IOException;

    @NonNull
    ValueEncoder addFloatField(@NonNull FieldDescriptor field, float value) throws IOException;

    @NonNull
    ValueEncoder addValue(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException;

    @NonNull
    ValueEncoder beginField(@NonNull FieldDescriptor field) throws IOException;
}
