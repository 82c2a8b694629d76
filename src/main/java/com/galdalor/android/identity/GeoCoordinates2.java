/*
 * Parcelable latitude and longitude pair kept as BigDecimal. Both values travel through the parcel
 * as serializables, lat first, and the CREATOR reads them back in that order. equals and hashCode
 * use BigDecimal's own methods, so the scale counts: coordinates 1.0 and 1.00 are not equal.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class GeoCoordinates2 implements Parcelable {

    @NotNull
    private final BigDecimal lat;

    @NotNull
    private final BigDecimal lng;
    @NotNull
    public static final Parcelable.Creator<GeoCoordinates2> CREATOR = new Parcelable.Creator<GeoCoordinates2>() {
        @Override
        public GeoCoordinates2 createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the first readSerializable fills lat
            // and the second lng, matching writeToParcel.
            return new GeoCoordinates2((BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable());
        }

        @Override
        public GeoCoordinates2[] newArray(int size) {
            return new GeoCoordinates2[size];
        }
    };

    public GeoCoordinates2(@NotNull BigDecimal lat, @NotNull BigDecimal lng) {
        // Null values are rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(lat, "lat");
        Intrinsics.checkNotNullParameter(lng, "lng");
        this.lat = lat;
        this.lng = lng;
    }

    @NotNull
    public final BigDecimal getLat() {
        return this.lat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoCoordinates2)) {
            return false;
        }
        GeoCoordinates2 geoCoordinates = (GeoCoordinates2) other;
        // BigDecimal.equals compares scale too, e.g. lat 51.5 differs from lat 51.50 even though
        // compareTo gives 0.
        if (!Intrinsics.areEqual(this.lat, geoCoordinates.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lng, geoCoordinates.lng)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as lat * 31 + lng, e.g. hashes 2 and 5 give 67; this stays
        // consistent with equals since both use the same two fields.
        return (this.lat.hashCode() * 31) + this.lng.hashCode();
    }

    @NotNull
    public final BigDecimal getLng() {
        return this.lng;
    }

    @Override
    @NotNull
    public String toString() {
        // The text says GeoCoordinates, without the class name's trailing digit.
        return "GeoCoordinates(lat=" + this.lat + ", lng=" + this.lng + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order here (lat, then lng) must match the order in which the CREATOR reads them.
        out.writeSerializable(this.lat);
        out.writeSerializable(this.lng);
    }
}
