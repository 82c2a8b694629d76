/*
 * Joins StringResource with Parcelable and re-declares getQuantityText to return non-null text for
 * a context, a quantity and format arguments.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public interface ParcelableFormatter extends StringResource, Parcelable {
    @Override
    @NotNull
    String getQuantityText(@NotNull Context context, int quantity, @NotNull Object... formatArgs);
}
