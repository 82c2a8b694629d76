package com.galdalor.android.identity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

/**
 * Reads a GeofencingRequest from a parcel written as id-tagged fields, which may come in any
 * order.
 */
public final class GeofencingRequestCreator implements Parcelable.Creator {
    public GeofencingRequestCreator() {
    }

    @Override
    public final Object[] newArray(int i) {
        return new GeofencingRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults apply to fields that are absent: an empty tag, a null attribution tag, null
        // geofences and trigger 0.
        String tag = "";
        String attributionTag = null;
        int initialTrigger = 0;
        ArrayList geofences = null;
        // end is where this object's data stops. Fields are read until that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    geofences = SafeParcelReader.createTypedList(parcel, header, GeofenceParcel.CREATOR);
                    break;
                case 2:
                    initialTrigger = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped rather than failing the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeofencingRequest(geofences, initialTrigger, tag, attributionTag);
    }
}
