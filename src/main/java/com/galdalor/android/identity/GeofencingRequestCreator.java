/*
 * Rebuilds a GeofencingRequest from a Parcel laid out as tagged fields that ParcelReader reads.
 * Each field starts with a header carrying its id, so fields can arrive in any order, and ids the
 * switch does not know go to skipUnknownField. newArray supplies typed arrays for the Parcelable
 * machinery.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    public GeofencingRequestCreator() {
    }

    @Override
    public final Object[] newArray(int i) {
        return new GeofencingRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults for fields absent from the parcel: the tag becomes empty, the initial trigger
        // 0, and the geofence list and attribution tag stay null.
        String tag = "";
        String attributionTag = null;
        int initialTrigger = 0;
        ArrayList geofences = null;
        // end marks where this object's payload stops, and the loop reads headers until the parcel
        // position reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The header's field id picks the slot: 1 is the geofence list, 2 the initial trigger,
            // 3 the tag and 4 the attribution tag; if an id repeats, the later value overwrites
            // the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    geofences = ParcelReader.createTypedList(parcel, header, GeofenceParcel.CREATOR);
                    break;
                case 2:
                    initialTrigger = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    tag = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    attributionTag = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new GeofencingRequest(geofences, initialTrigger, tag, attributionTag);
    }
}
