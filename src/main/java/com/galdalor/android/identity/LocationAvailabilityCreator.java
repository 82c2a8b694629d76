/*
 * Rebuilds LocationAvailability objects from a Parcel written in the SafeParcel field format, and
 * creates arrays of them. createFromParcel reads the object header to find where the data ends. It
 * then walks the tagged fields by id up to that point, and any field that is absent keeps its
 * initial value.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new LocationAvailability[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;
        int i = 1;
        int i3 = 1;
        long j = 0;
        int i4 = 1000;
        LocationAvailabilityItem[] locationAvailabilityItemArr = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel2);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel2, readHeader);
                    break;
                case 2:
                    i3 = SafeParcelReader.readInt(parcel2, readHeader);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel2, readHeader);
                    break;
                case 4:
                    i4 = SafeParcelReader.readInt(parcel2, readHeader);
                    break;
                case 5:
                    // Field 5 is an array of items decoded with their own CREATOR. It stays null
                    // when the parcel lacks this field.
                    locationAvailabilityItemArr = SafeParcelReader.createTypedArray(parcel2, readHeader, LocationAvailabilityItem.CREATOR);
                    break;
                default:
                    // Any field with an unknown id is skipped, so a parcel that carries extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel2, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel2, validateObjectHeader);
        // The constructor order differs from the field ids: field 4 goes first, followed by fields
        // 1, 2, 3 and 5.
        return new LocationAvailability(i4, i, i3, j, locationAvailabilityItemArr);
    }
}
