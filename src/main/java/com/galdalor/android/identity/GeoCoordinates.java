/*
 * An immutable latitude and longitude pair kept as BigDecimal so that precision is not lost. It
 * can be passed in a Parcel, and it has value-based equality. Parcel writes go through
 * writeToParcel, and reads go through the separate GeoCoordinatesCreator held in CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class GeoCoordinates implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<GeoCoordinates> CREATOR = new GeoCoordinatesCreator();
    @NotNull
    private final BigDecimal lat;
    @NotNull
    private final BigDecimal lng;

    public GeoCoordinates(@NotNull BigDecimal lat, @NotNull BigDecimal lng) {
        Intrinsics.checkNotNullParameter(lat, "lat");
        Intrinsics.checkNotNullParameter(lng, "lng");
        this.lat = lat;
        this.lng = lng;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Compares both values with BigDecimal.equals, which also compares scale. A lat of 1.0 and a
     * lat of 1.00 are therefore not equal here.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoCoordinates)) {
            return false;
        }
        GeoCoordinates geoCoordinates = (GeoCoordinates) obj;
        return Intrinsics.areEqual(this.lat, geoCoordinates.lat) && Intrinsics.areEqual(this.lng, geoCoordinates.lng);
    }

    /**
     * Combines the values as 31 * lat hash + lng hash, matching the fields used by equals.
     */
    public int hashCode() {
        return this.lng.hashCode() + (this.lat.hashCode() * 31);
    }

    @NotNull
    public final BigDecimal latitude() {
        return this.lat;
    }

    @NotNull
    public final BigDecimal longitude() {
        return this.lng;
    }

    @NotNull
    public String toString() {
        BigDecimal bigDecimal = this.lat;
        BigDecimal bigDecimal2 = this.lng;
        return "GeoCoordinates(lat=" + bigDecimal + ", lng=" + bigDecimal2 + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeSerializable(this.lat);
        parcel.writeSerializable(this.lng);
    }
}
