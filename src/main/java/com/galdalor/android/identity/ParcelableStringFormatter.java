/*
 * Text formatter that is also Parcelable, so an instance can be written to and restored from a
 * Parcel.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * A parcelable [FormatText].
 */
public interface ParcelableStringFormatter extends FormatText, Parcelable {
    @Override
    @NotNull
    String format(@NotNull Context context, @NotNull Object... args);
}
