/*
 * Rebuilds a LocationSettingsRequest from a parcel written as tagged fields. It reads fields up to
 * the object's end position and keeps field 1 as a typed list of LocationRequest, fields 2 and 3
 * as two booleans and field 5 as a ClientIdentity; unknown ids are skipped. Fields absent from the
 * parcel stay null or false.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean firstFlag = false;
        boolean secondFlag = false;
        ClientIdentity clientIdentity = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList requests = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                requests = ParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
            } else if (fieldId == 2) {
                firstFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                clientIdentity = ParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR);
            }
        }
        // Reading is checked against the end position from the header before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsRequest(requests, firstFlag, secondFlag, clientIdentity);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator for arrays of this type; the slots start null.
        return new LocationSettingsRequest[size];
    }
}
