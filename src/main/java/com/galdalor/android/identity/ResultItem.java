/*
 * Parcelable name-and-version pair with two version fields: a deprecated int and a long where -1
 * means unset. getVersion reads the long and falls back to the int when the long is -1. equals,
 * hashCode and toString all use the name and this effective version, so two items with the same
 * name whose versions are stored differently can still be equal. writeToParcel writes the name,
 * the raw old version and the effective version under ids 1 to 3.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ResultItem extends SafeParcelableBase {
    @NonNull
    public static final Parcelable.Creator<ResultItem> CREATOR = new EntryParcelCreator();
    @Deprecated
    @SafeParcelable.Field(getter = "getOldVersion", id = 2)
    private final int oldVersion;
    @SafeParcelable.Field(getter = "getName", id = 1)
    private final String name;
    @SafeParcelable.Field(defaultValue = "-1", getter = "getVersion", id = 3)
    private final long version;

    @SafeParcelable.Constructor
    public ResultItem(@NonNull @SafeParcelable.Param(id = 1) String name, @SafeParcelable.Param(id = 2) int oldVersion, @SafeParcelable.Param(id = 3) long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    @NonNull
    @KeepForSdk
    public final String getName() {
        return this.name;
    }

    @KeepForSdk
    public final long getVersion() {
        // Example: with oldVersion 7 and version -1 this returns 7; with version 9 it returns 9
        // and the old field is ignored.
        return this.version == -1 ? this.oldVersion : this.version;
    }

    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof ResultItem) {
            ResultItem feature = (ResultItem) obj;
            // Names match when both are equal strings or both are null; versions are compared
            // after the fallback.
            return (this.getName() != null && this.getName().equals(feature.getName()) || (this.getName() == null && feature.getName() == null)) && this.getVersion() == feature.getVersion();
        }
        return false;
    }

    public final int hashCode() {
        return ObjectEquality.hashCodeOf(this.getName(), this.getVersion());
    }

    @NonNull
    public final String toString() {
        FieldStringHelper toStringHelper = ObjectEquality.toStringHelper(this);
        toStringHelper.addValue("name", this.getName());
        toStringHelper.addValue("version", this.getVersion());
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int a = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, this.getName(), false);
        ParcelWriter.writeInt(dest, 2, this.oldVersion);
        // Id 3 gets the effective version, not the raw field, so an item with version -1 and
        // oldVersion 7 is written with 7 in both slots 2 and 3.
        ParcelWriter.writeLong(dest, 3, this.getVersion());
        ParcelWriter.finishObjectHeader(dest, a);
    }

    /**
     * oldVersion becomes -1 here, so getVersion returns version directly, and a version of -1
     * still yields -1.
     */
    @KeepForSdk
    public ResultItem(@NonNull String name, long version) {
        this.name = name;
        this.version = version;
        this.oldVersion = -1;
    }
}
