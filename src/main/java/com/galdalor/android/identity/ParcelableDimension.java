/*
 * Combines DeferredDimension with Parcelable, so a dimension can travel in a Parcel and be
 * resolved later against a Context into pixel values.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Px;

import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;

public interface ParcelableDimension extends DeferredDimension, Parcelable {
    @Override
    @Px
    int resolveAsSize(@NotNull Context context);

    @Override
    @Px
    int resolveAsOffset(@NotNull Context context);

    @Override
    @Px
    float resolveExact(@NotNull Context context);
}
