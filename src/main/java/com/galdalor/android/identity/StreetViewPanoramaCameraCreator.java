/*
 * Reads a StreetViewPanoramaCamera from a parcel laid out as tagged fields. It finds where the
 * object ends, then reads field headers until it reaches that position. It keeps field ids 2, 3
 * and 4 as zoom, tilt and bearing and skips any other id. Fields may appear in any order, and any
 * that are missing stay at 0.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = ParcelReader.readObjectEnd(parcel);
        float tilt = 0.0F;
        float bearing = 0.0F;
        float zoom = 0.0F;
        // Skipping unknown ids keeps the read position in step, so extra fields do not break
        // parsing.
        while (parcel.dataPosition() < endPosition) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bearing = ParcelReader.readFloat(parcel, header);
                    }
                } else {
                    tilt = ParcelReader.readFloat(parcel, header);
                }
            } else {
                zoom = ParcelReader.readFloat(parcel, header);
            }
        }
        // Checks that reading stopped exactly at endPosition before the object is built.
        ParcelReader.finishObject(parcel, endPosition);
        // The argument order must be zoom, tilt, bearing to match the constructor.
        return new StreetViewPanoramaCamera(zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size with every element null.
        return new StreetViewPanoramaCamera[size];
    }
}
