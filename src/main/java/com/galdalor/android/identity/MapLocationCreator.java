/*
 * Rebuilds a PanoramaLocation from a parcel written as tagged fields. It first reads the position
 * where this object's data ends. It then reads field headers until it reaches that position and
 * picks the target by field id: links, location or panorama id. Fields missing from the parcel
 * stay null, and unknown ids are skipped, so a parcel carrying extra fields still loads.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MapLocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This end position bounds the loop below and is checked again once the loop finishes.
        int excB = ParcelReader.readHeaderEnd(parcel);
        PanoramaLink[] panoramaLinks = null;
        LatLng panoramaLocation = null;
        String panoramaId = null;
        while (parcel.dataPosition() < excB) {
            int param = ParcelReader.readHeader(parcel);
            // For example, a header with field id 3 is read as a LatLng, while a header with id 7
            // falls to the default case and is skipped.
            switch (ParcelReader.getFieldId(param)) {
                case 2:
                    panoramaLinks = ParcelReader.readTypedArray(parcel, param, PanoramaLink.CREATOR);
                    break;
                case 3:
                    panoramaLocation = ParcelReader.readParcelable(
                            parcel,
                            param,
                            LatLng.CREATOR
                    );
                    break;
                case 4:
                    panoramaId = ParcelReader.readString(parcel, param);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, param);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the recorded end.
        ParcelReader.validateEnd(parcel, excB);
        return new PanoramaLocation(panoramaLinks, panoramaLocation, panoramaId);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed as PanoramaLocation[] to match what createFromParcel returns.
        return new PanoramaLocation[i];
    }
}
