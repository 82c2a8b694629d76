/*
 * Immutable parcelable value describing a panorama location: its linked panoramas, a LatLng
 * position and a panorama id. Equality, hashing and the string form use only the id and the
 * position. writeToParcel writes all three fields under the ids declared on the fields and
 * constructor parameters.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;

public final class PanoramaLocation extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<PanoramaLocation> CREATOR = new MapLocationCreator();

    /**
     * The field ids here, in the constructor and in writeToParcel must stay the same, since they
     * tag each value in the parcel.
     */
    @NonNull
    @SafeParcelable.Field(id = 2)
    public final PanoramaLink[] links;

    @NonNull
    @SafeParcelable.Field(id = 3)
    public final LatLng position;

    @NonNull
    @SafeParcelable.Field(id = 4)
    public final String panoId;

    @SafeParcelable.Constructor
    public PanoramaLocation(@NonNull @SafeParcelable.Param(id = 2) PanoramaLink[] links,
                            @NonNull @SafeParcelable.Param(id = 3) LatLng position,
                            @NonNull @SafeParcelable.Param(id = 4) String panoId) {
        this.links = links;
        this.position = position;
        this.panoId = panoId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Two locations with the same id and position are equal even if their links differ;
        // hashCode uses the same two fields to stay consistent with this.
        if (!(obj instanceof PanoramaLocation)) {
            return false;
        }

        PanoramaLocation other = (PanoramaLocation) obj;
        return panoId.equals(other.panoId) && position.equals(other.position);
    }

    @Override
    public int hashCode() {
        return ObjectEquality.hash(position, panoId);
    }

    @Override
    @NonNull
    public String toString() {
        return ObjectEquality.toStringHelper(this)
                .add("panoId", panoId)
                .add("position", position.toString())
                .toString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Fields are written between the header begin and finish calls, and the start value
        // returned by the first is passed to the second.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedArray(parcel, 2, this.links, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, position, flags, false);
        ParcelWriter.writeString(parcel, 4, panoId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
