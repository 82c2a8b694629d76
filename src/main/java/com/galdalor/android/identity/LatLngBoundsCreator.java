/*
 * Reads LatLngBounds from a field-tagged parcel. Field 2 becomes the first constructor argument,
 * the southwest corner, and field 3 becomes the northeast corner; unknown field ids are skipped.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.readHeader(parcel);
        LatLng lang = null;
        LatLng lang2 = null;
        // Fields are read until the end position returned by readHeader; a field that is not
        // present stays null.
        while (parcel.dataPosition() < v) {
            int offset = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(offset)) {
                case 2:
                    lang2 = ParcelReader.readParcelable(parcel, offset, LatLng.CREATOR);
                    break;
                case 3:
                    lang = ParcelReader.readParcelable(parcel, offset, LatLng.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, offset);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, v);
        return new LatLngBounds(lang2, lang);
    }

    @Override
    public final Object[] newArray(int n) {
        return new LatLngBounds[n];
    }
}
